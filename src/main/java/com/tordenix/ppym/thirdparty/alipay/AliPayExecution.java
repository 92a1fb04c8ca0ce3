package com.tordenix.ppym.thirdparty.alipay;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.thirdpartyapi.PayService;

/**
 * Bridge command: pays with Alipay. The argument is the signed order string; the answer is 1 for
 * success, 2 for cancel, otherwise the error code.
 */
@Service(path = "/thirdparty/aliPay")
public class AliPayExecution extends MapStringSyncExecution implements IService {

    @Override
    protected void onExecution(String payData, BridgeCallback callback) {
        Spa.getService(PayService.class).aliPay(getActivity(), payData, new PayService.PayListener() {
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
