/*
 * Route paths under "/trade/" for the withdrawal page, settlement records and details, withdrawal
 * history, and the waiting, success and failure pay pages.
 */
package com.tordenix.ppym.services.routeapi.trade;

public interface TradePaths {
    String withdraw = "/trade/withdraw";
    String settleRecord = "/trade/settleRecord";
    String settleDetail = "/trade/settleDetail";
    String withdrawRecord = "/trade/withdrawRecord";
    String waitingPay = "/trade/waitingPay";
    String paySuccess = "/trade/paySuccess";
    String payFailed = "/trade/payFailed";
}
