package com.tordenix.ppym.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tordenix.ppym.thirdparty.pay.PayServiceImpl;

/**
 * WeChat answers a payment here (the OpenSDK finds this class by its name); the answer goes to
 * the payment that waits for it.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        PayServiceImpl.onWXPayResp(resp);
    }
}
