package com.tordenix.ppym.services.thirdpartyapi;

import android.app.Activity;

import chao.java.tools.servicepool.IService;

public interface PayService extends IService {
    /**
     * payData is the signed order string the server returned for Alipay.
     */
    void aliPay(Activity activity, String payData, PayListener listener);

    /**
     * payData is the server's WeChat pay request as JSON, in the fields of the OpenSDK's PayReq
     * (appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign).
     */
    void wxPay(String payData, PayListener listener);

    /**
     * Exactly one of the three is called for each payment.
     */
    interface PayListener {
        void onPaySuccess();

        void onPayCancel();

        void onPayError(int errorCode, String message);
    }
}
