package com.tordenix.ppym.thirdparty.pay;

import android.app.Activity;
import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.thirdpartyapi.PayService;
import com.tordenix.ppym.utils.APKUtils;

/**
 * 支付. A payment is handed to the payment app; without it (or without an order) the payment ends
 * in onPayError.
 */
@Service(scope = -268435456, disableIntercept = true)
public class PayServiceImpl implements PayService, IService {

    static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    static final String WX_PACKAGE = "com.tencent.mm";
    /**
     * 支付失败 (the payment apps' general error code)
     */
    public static final int CODE_FAILED = -1;
    /**
     * 支付方式不可用
     */
    public static final int CODE_UNAVAILABLE = -3;

    @Override
    public void aliPay(Activity activity, String payData, PayListener listener) {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(payData)) {
            listener.onPayError(CODE_FAILED, "订单信息为空");
            return;
        }
        if (activity == null || !APKUtils.checkHasInstalledApp(activity, ALIPAY_PACKAGE)) {
            listener.onPayError(CODE_UNAVAILABLE, "您还未安装支付宝客户端");
            return;
        }
        listener.onPayError(CODE_UNAVAILABLE, "支付宝支付暂不可用");
    }

    @Override
    public void wxPay(String payData, PayListener listener) {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(payData)) {
            listener.onPayError(CODE_FAILED, "订单信息为空");
            return;
        }
        ContextService contextService = Spa.getService(ContextService.class);
        if (!APKUtils.checkHasInstalledApp(contextService.getApplicationContext(), WX_PACKAGE)) {
            listener.onPayError(CODE_UNAVAILABLE, "您还未安装微信客户端");
            return;
        }
        listener.onPayError(CODE_UNAVAILABLE, "微信支付暂不可用");
    }
}
