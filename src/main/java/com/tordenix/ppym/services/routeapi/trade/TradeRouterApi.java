/*
 * Opens the trade pages. Most extras use TradeExtras keys, but startWaitingPay and the pay-result
 * methods also name keys as literal strings.
 */
package com.tordenix.ppym.services.routeapi.trade;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

import java.util.List;

public interface TradeRouterApi extends TradePaths, TradeExtras, IService {

    @Route(path = TradePaths.withdraw)
    void startWithdraw(@RouteParam(BALANCE) String balance);

    @Route(path = TradePaths.settleRecord)
    void startSettleRecord();

    @Route(path = TradePaths.settleDetail)
    void startSettleDetail(@RouteParam(ID) String orderId);

    @Route(path = TradePaths.withdrawRecord)
    void startWithdrawRecord();

    /**
     * amount is a primitive float and is always sent, while balance is a boxed Float and may be
     * null. endTime, orderIds and businessType use inline keys that are not in TradeExtras.
     */
    @Route(path = TradePaths.waitingPay)
    void startWaitingPay(@RouteParam(AMOUNT) float amount, @RouteParam("endTime") long endTime, @RouteParam("orderIds") List<String> orderIds, @RouteParam(BALANCE) Float balance, @RouteParam("businessType") String businessType);

    /**
     * Success and failure both send their redirect under "routeUrl"; only the path tells them
     * apart.
     */
    @Route(path = TradePaths.paySuccess)
    void startPaySuccess(@RouteParam("routeUrl") String paySuccessRouteUrl);

    @Route(path = TradePaths.payFailed)
    void startPayFailed(@RouteParam("routeUrl") String payFailedRouteUrl);
}
