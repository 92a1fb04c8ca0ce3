package com.tordenix.ppym.thirdparty.wx;

import android.content.Context;
import android.content.Intent;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tordenix.ppym.utils.APKUtils;
import com.tordenix.ppym.widgets.toast.ToastUtil;

/**
 * 微信. Everything goes through the WeChat app; when it is not installed the user is told so.
 */
@Service(scope = -268435456, disableIntercept = true)
public class WXServiceImpl implements WXService, IService {

    static final String WX_PACKAGE = "com.tencent.mm";
    private static final String TAG = "WXService";

    private Context appContext;
    private String appId;

    @Override
    public void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appId = Spa.getService(BuildService.class).weixinAppKey();
    }

    @Override
    public boolean isInstalledWX() {
        return appContext != null && APKUtils.checkHasInstalledApp(appContext, WX_PACKAGE);
    }

    /**
     * The code comes back from WeChat to the app's WXEntryActivity, which posts it on LiveBus 1
     * for receiverTag.
     */
    @Override
    public void auth(String receiverTag) {
        Spa.getService(LoggerService.class).d(TAG, "auth for " + receiverTag + ", app " + appId);
        openWXApp();
    }

    @Override
    public void openWXApp() {
        if (!isInstalledWX()) {
            if (appContext != null) {
                ToastUtil.show(appContext, "您还未安装微信客户端");
            }
            return;
        }
        Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(WX_PACKAGE);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }
}
