/*
 * Route paths for the order list, after-sale list and order search pages.
 */
package com.tordenix.ppym.services.routeapi.order;

public interface OrderPaths {
    String order = "/order/index";

    String afterSaleOrder = "/order/afterSale";

    String findOrder = "/order/find";
}
