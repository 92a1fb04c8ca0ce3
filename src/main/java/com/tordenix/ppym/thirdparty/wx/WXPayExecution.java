package com.tordenix.ppym.thirdparty.wx;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.thirdpartyapi.PayService;

/**
 * Bridge command: pays with WeChat. The argument is the server's WeChat pay request (JSON); the
 * answer is 1 for success, 2 for cancel, otherwise the error code.
 */
@Service(path = "/thirdparty/wxPay")
public class WXPayExecution extends MapStringSyncExecution implements IService {

    @Override
    protected void onExecution(String payData, BridgeCallback callback) {
        Spa.getService(PayService.class).wxPay(payData, new PayService.PayListener() {
            @Override
            public void onPaySuccess() {
                resolved(1);
            }

            @Override
            public void onPayCancel() {
                resolved(2);
            }

            @Override
            public void onPayError(int errorCode, String message) {
                resolved(errorCode);
            }
        });
    }
}
