/*
 * Extra keys for order routes, plus the string values meant for ORDER_TYPE; for example,
 * startOrder(ORDER_TYPE_RECHARGE) sends "3" under "orderType".
 */
package com.tordenix.ppym.services.routeapi.order;

public interface OrderExtras {
    String ORDER_STATUS = "orderStatus";
    String ORDER_BELONG = "orderBelong";
    String ORDER_TYPE = "orderType";
    String TEXT = "text";

    String ORDER_TYPE_PPXX = "1";
    String ORDER_TYPE_CPS = "2";
    String ORDER_TYPE_RECHARGE = "3";
}
