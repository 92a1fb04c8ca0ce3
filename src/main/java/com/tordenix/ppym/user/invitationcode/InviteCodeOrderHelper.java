package com.tordenix.ppym.user.invitationcode;

import android.app.Activity;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.TradeService;
import com.tordenix.ppym.services.thirdpartyapi.PayService;
import com.tordenix.ppym.services.routeapi.user.UserPaths;
import com.tordenix.ppym.utils.LiveBus;

import java.util.Collections;

/**
 * Pays an invitation-code order through the trade payment sheet; success is told on LiveBus 8
 * (retryPay false) or 9 (retryPay true, an order paid from its detail page). A free order counts
 * as paid at once.
 */
class InviteCodeOrderHelper {

    static void pay(Activity activity, String orderId, String amount, boolean retryPay, Runnable onPaid) {
        Spa.getService(TradeService.class).pay(activity, Collections.singletonList(orderId), amount,
                "INVITE_CODE", UserPaths.invitationCode, "", new PayService.PayListener() {
                    @Override
                    public void onPaySuccess() {
                        LiveBus.publish(retryPay ? 9 : 8, true);
                        onPaid.run();
                    }

                    @Override
                    public void onPayCancel() {
                    }

                    @Override
                    public void onPayError(int errorCode, String message) {
                    }
                });
    }

    static void paid(Runnable onPaid) {
        LiveBus.publish(8, true);
        onPaid.run();
    }
}
