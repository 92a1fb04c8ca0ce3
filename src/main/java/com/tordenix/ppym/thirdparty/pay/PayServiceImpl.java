package com.tordenix.ppym.thirdparty.pay;

import android.app.Activity;
import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.thirdpartyapi.PayService;

import java.util.Map;

/**
 * 支付. A payment is handed to the payment SDK (Alipay's PayTask, the WeChat OpenSDK); without an
 * order, or without WeChat, the payment ends in onPayError.
 */
@Service(scope = -268435456, disableIntercept = true)
public class PayServiceImpl implements PayService, IService {

    /**
     * 支付失败 (the payment apps' general error code)
     */
    public static final int CODE_FAILED = -1;
    /**
     * 支付方式不可用
     */
    public static final int CODE_UNAVAILABLE = -3;

    /**
     * The listener of the WeChat payment under way: WeChat answers through WXPayEntryActivity.
     */
    private static PayListener wxPayListener;

    @Override
    public void aliPay(Activity activity, String payData, PayListener listener) {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(payData)) {
            listener.onPayError(CODE_FAILED, "订单信息为空");
            return;
        }
        // payV2 waits for the payment: off the main thread, its resultStatus back on it ("9000" paid)
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payData, true);
            String status = result.get("resultStatus");
            activity.runOnUiThread(() -> {
                if ("9000".equals(status)) {
                    listener.onPaySuccess();
                } else if ("6001".equals(status)) {
                    listener.onPayCancel();
                } else {
                    listener.onPayError(Integer.parseInt(status), result.get("memo"));
                }
            });
        }).start();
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
        IWXAPI api = WXAPIFactory.createWXAPI(contextService.getApplicationContext(), Spa.getService(BuildService.class).weixinAppKey());
        if (!api.isWXAppInstalled()) {
            listener.onPayError(CODE_UNAVAILABLE, "您还未安装微信客户端");
            return;
        }
        wxPayListener = listener;
        api.sendReq(new Gson().fromJson(payData, PayReq.class));
    }

    /**
     * WeChat's answer to the payment under way.
     */
    public static void onWXPayResp(BaseResp resp) {
        PayListener listener = wxPayListener;
        wxPayListener = null;
        if (listener == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onPaySuccess();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onPayCancel();
        } else {
            listener.onPayError(resp.errCode, resp.errStr);
        }
    }
}
