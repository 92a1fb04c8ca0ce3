/*
 * Declares a service contract for paying for a list of orders from an Activity. The outcome is
 * reported through PayService.PayListener.
 */
package com.tordenix.ppym.services.serviceapi;

import android.app.Activity;
import android.content.DialogInterface;

import chao.java.tools.servicepool.IService;

import com.tordenix.ppym.services.thirdpartyapi.PayService;

import java.util.List;

public interface TradeService extends IService {
    void pay(Activity activity, List<String> orders, String orderId, String amount, String alipayAudientUrl, String payChannelType, PayService.PayListener listener);

    /**
     * Same parameters as the first overload, plus a DialogInterface.OnDismissListener.
     */
    void pay(Activity activity, List<String> orders, String orderId, String amount, String alipayAudientUrl, String payChannelType, DialogInterface.OnDismissListener dismissListener, PayService.PayListener listener);

}
