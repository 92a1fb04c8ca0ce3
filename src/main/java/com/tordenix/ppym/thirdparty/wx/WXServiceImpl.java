/*
 * Wraps the WeChat OpenSDK: init creates the API object for the app id from BuildService and
 * registers that id, and the other methods send requests through this object. isInstalledWX is
 * false until init has run. openWXApp checks it and shows a toast instead of calling WeChat, while
 * auth and launchMiniProgram send their requests without a check, so they rely on init having run.
 */
package com.tordenix.ppym.thirdparty.wx;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tordenix.ppym.widgets.toast.ToastUtil;

/**
 * 微信. Everything goes through the WeChat OpenSDK; when WeChat is not installed the user is told so.
 */
@Service(scope = -268435456, disableIntercept = true)
public class WXServiceImpl implements WXService, IService {

    /**
     * Null until init; used only for the not-installed toast.
     */
    private Context appContext;
    /**
     * Created by init; every request goes through it.
     */
    private IWXAPI api;

    @Override
    public void init(Context context) {
        // The application context is kept so this long-lived service does not hold the caller's
        // activity; the given context is used only when that is null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String appId = Spa.getService(BuildService.class).weixinAppKey();
        api = WXAPIFactory.createWXAPI(appContext, appId);
        // Registers the app id with WeChat before any request is sent under it.
        api.registerApp(appId);
    }

    @Override
    public boolean isInstalledWX() {
        // False both before init and when WeChat is not installed.
        return api != null && api.isWXAppInstalled();
    }

    /**
     * The code comes back from WeChat to the app's WXEntryActivity with the request's state, which
     * posts it on LiveBus 1 for receiverTag.
     */
    @Override
    public void auth(String receiverTag) {
        SendAuth.Req req = new SendAuth.Req();
        // Requests the scope that covers the user's profile information.
        req.scope = "snsapi_userinfo";
        // Sent as the request state so the returned code can be matched to receiverTag.
        req.state = receiverTag;
        api.sendReq(req);
    }

    @Override
    public void openWXApp() {
        // The toast is skipped when init has not run, as there is then no context to show it with.
        if (!isInstalledWX()) {
            if (appContext != null) {
                ToastUtil.show(appContext, "您还未安装微信客户端");
            }
            return;
        }
        api.openWXApp();
    }

    @Override
    public void launchMiniProgram(String userName, String path) {
        // userName names the mini program and path the page to open in it.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        api.sendReq(req);
    }
}
