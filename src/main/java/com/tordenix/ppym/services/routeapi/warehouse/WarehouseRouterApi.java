/*
 * Declares the single router entry that opens the rice details screen of the warehouse module,
 * with no extras.
 */
package com.tordenix.ppym.services.routeapi.warehouse;

import chao.android.tools.router.annotation.Route;
import chao.java.tools.servicepool.IService;

public interface WarehouseRouterApi extends IService {

    @Route(path = "/warehouse/riceDetails")
    void startRiceDetails();
}
