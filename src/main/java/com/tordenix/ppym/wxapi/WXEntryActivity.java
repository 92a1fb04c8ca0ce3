package com.tordenix.ppym.wxapi;

import android.app.Activity;
import android.os.Bundle;

import chao.android.tools.servicepool.Spa;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.utils.LiveBus;

/**
 * WeChat answers the app's requests here (the OpenSDK finds this class by its name). A granted
 * sign-in goes out on LiveBus 1 as {"receiver": the request's state, "code": the auth code}.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, Spa.getService(BuildService.class).weixinAppKey()).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Bundle data = new Bundle();
            data.putString("receiver", ((SendAuth.Resp) resp).state);
            data.putString("code", ((SendAuth.Resp) resp).code);
            LiveBus.publish(BusConstant.WX_AUTH_RESULT, data);
        }
    }
}
