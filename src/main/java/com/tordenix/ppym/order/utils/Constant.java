/*
 * Holds the order module's shared constants: a log tag, two list view-type ids and several JSON
 * arrays of filter options. Each option has a "key" and a Chinese display "value"; the status
 * arrays and the other filter arrays all start with an "ALL" entry, which the order list fragments
 * treat as no filter and send nothing for. The other keys are the codes the fragments forward to
 * the server as filter values.
 */
package com.tordenix.ppym.order.utils;

public class Constant {
    /**
     * Prefix for log lines from the order module.
     */
    public static final String TAG = "[PPYM_ORDER]";

    /**
     * View-type ids come out as 101 and 102, so the two list item kinds never share an id.
     */
    public static final int VIEW_TYPE_CPS_ORDER_LIST = 100 + 1;
    public static final int VIEW_TYPE_XX_ORDER_LIST = 100 + 2;

    /**
     * CPS order status tabs from all orders through paid, received, settled and invalid.
     */
    public static final String jsonCPSOrderStatus = "[" +
            "{\"key\":\"ALL\",\"value\":\"全部\"}," +
            "{\"key\":\"PAY\",\"value\":\"已付款\"}," +
            "{\"key\":\"CONFIRM\",\"value\":\"已收货\"}," +
            "{\"key\":\"SETTLE\",\"value\":\"已结算\"}," +
            "{\"key\":\"INVALID\",\"value\":\"已失效\"}" +
            "]";

    /**
     * Keys match the status codes sent as orderStatusEnum by XXOrderListFragment.
     */
    public static final String jsonXXStatus = "[" +
            "{\"key\":\"ALL\",\"value\":\"全部\"}," +
            "{\"key\":\"WAIT_BUYER_PAY\",\"value\":\"待付款\"}," +
            "{\"key\":\"WAIT_SELLER_SEND_GOODS\",\"value\":\"待发货\"}," +
            "{\"key\":\"WAIT_BUYER_CONFIRM_GOODS\",\"value\":\"待收货\"}," +
            "{\"key\":\"TRADE_FINISHED\",\"value\":\"交易成功\"}," +
            "{\"key\":\"TRADE_CLOSED\",\"value\":\"交易关闭\"}" +
            "]";

    /**
     * Keys match the status codes sent as status by RechargeOrderListFragment.
     */
    public static final String jsonRechargeStatus = "[" +
            "{\"key\":\"ALL\",\"value\":\"全部\"}," +
            "{\"key\":\"WAIT_PAY\",\"value\":\"待付款\"}," +
            "{\"key\":\"RECHARGE_ING\",\"value\":\"充值中\"}," +
            "{\"key\":\"SUCCESS\",\"value\":\"已完成\"}," +
            "{\"key\":\"CLOSE\",\"value\":\"已关闭\"}" +
            "]";

    /**
     * Splits CPS orders by owner: the user's own or those of their fans.
     */
    public static final String JSON_CPS_BELONG = "[" +
            "{\"key\":\"ALL\",\"value\":\"全部\"}," +
            "{\"key\":\"SELF\",\"value\":\"我的\"}," +
            "{\"key\":\"FANS\",\"value\":\"粉丝\"}" +
            "]";

    /**
     * SELF is the only entry with a third field; it shares the label of TB, and its subValue is
     * what sets the two apart on screen.
     */
    public static final String JSON_CPS_SHOP_TYPE = "[" +
            "{\"key\":\"ALL\",\"value\":\"全部\"}," +
            "{\"key\":\"TB\",\"value\":\"淘宝\"}," +
            "{\"key\":\"PDD\",\"value\":\"拼多多\"},"+
            "{\"key\":\"SELF\",\"value\":\"淘宝\", \"subValue\":\"(小程序)\"},"+
            "{\"key\":\"JD\",\"value\":\"京东\"}," +
            "{\"key\":\"ELM\",\"value\":\"饿了么\"}," +
            "{\"key\":\"TMALL\",\"value\":\"天猫\"}," +
            "{\"key\":\"MEI_TUAN\",\"value\":\"美团\"},"  +
            "{\"key\":\"RECHARGE\",\"value\":\"充值订单\"}" +
            "]";

    /**
     * Filters CPS orders by issue source: live, third-party or price-comparison orders.
     */
    public static final String JSON_CPS_ISSUE = "[" +
            "{\"key\":\"ALL\",\"value\":\"全部\"}," +
            "{\"key\":\"LIVE_ORDER\",\"value\":\"直播订单\"},"+
            "{\"key\":\"THIRD_ORDER\",\"value\":\"三方订单\"}," +
            "{\"key\":\"COMPARE_ORDER\",\"value\":\"比价订单\"}"+
            "]";
}
