/*
 * Opens the order pages and passes the order filters as strings under OrderExtras keys.
 */
package com.tordenix.ppym.services.routeapi.order;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

public interface OrderRouterApi extends OrderPaths, OrderExtras, IService {

    @Route(path = OrderPaths.order)
    void startOrder(@RouteParam(ORDER_TYPE) String orderType, @RouteParam(ORDER_STATUS) String orderStatus, @RouteParam(ORDER_BELONG) String orderBelong);

    /**
     * Same path as the three-argument form, but it sends only orderType, so the page must cope
     * with the status and belong keys being missing.
     */
    @Route(path = OrderPaths.order)
    void startOrder(@RouteParam(ORDER_TYPE) String orderType);

    @Route(path = OrderPaths.afterSaleOrder)
    void startAfterSaleOrder();

    /**
     * The search page receives the order type and the search text under TEXT.
     */
    @Route(path = OrderPaths.findOrder)
    void startFindOrder(@RouteParam(ORDER_TYPE) String orderType, @RouteParam(TEXT) String text);
}
