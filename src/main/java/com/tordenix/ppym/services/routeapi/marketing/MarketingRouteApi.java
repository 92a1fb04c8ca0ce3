/*
 * Declares the router entry that opens the 免拆链接 link-conversion screen, which takes no extras.
 */
package com.tordenix.ppym.services.routeapi.marketing;

import chao.android.tools.router.annotation.Route;
import chao.java.tools.servicepool.IService;

public interface MarketingRouteApi extends IService {

    /**
     * 免拆链接
     */
    @Route(path = "/marketing/linkConvert")
    void startLinkConvert();
}
