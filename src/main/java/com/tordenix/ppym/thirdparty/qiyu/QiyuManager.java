/*
 * Wraps the Qiyu Unicorn customer-service SDK behind QiyuService. init must run first: it stores
 * the context statically and starts Unicorn with Glide-based image loaders. login attaches a user
 * id and logout clears it. Each openService overload ends in the two-argument one, which opens the
 * consult screen with a fixed robot, a staff group and robotFirst set. appContext is the fallback
 * when a null context is passed, and the source of strings for the resource-id overload.
 */
package com.tordenix.ppym.thirdparty.qiyu;

import android.content.Context;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.tordenix.ppym.services.serviceapi.QiyuService;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

@Service(scope = -268435456, disableIntercept = true)
public final class QiyuManager implements QiyuService,IService {

    /**
     * Set only by init, so the null-context fallback and the resource-id overload rely on init
     * having been called first.
     */
    private static Context appContext;

    private static YSFOptions options(Context context) {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.gifImageLoader = new GlideGifImageLoader(context);
        options.logSwitch=false;
        return options;
    }

    public static void init(Context context) {

        appContext = context;
        Unicorn.init(context, "YOUR_QIYU_APP_KEY", options(context), new QiyuGlideImageLoader(context));
    }

    /**
     * 登录
     */
    @Override
    public void login(String userId) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = userId;
        Unicorn.setUserInfo(userInfo);
    }

    @Override
    public void logout(){
        Unicorn.logout();
    }

    @Override
    public void openService(Context context) {
        openService(context,"联系客服");
    }

    @Override
    public void openService(Context context, String title) {

        // A null context falls back to the context stored by init.
        Context c = context == null ? appContext : context;

        ConsultSource consultSource = new ConsultSource(null,null,null);

        consultSource.robotId = 5214070L;//智能机器人账号

        consultSource.groupId = 480376145L;//人工客服组id
        // Both the robot id and the staff group id are passed, and robotFirst is set to true.
        consultSource.robotFirst = true;
        Unicorn.openServiceActivity(c, title, consultSource);
    }

    @Override
    public void openService(Context context, int lastedOrderBtnClick) {
        // The int is a string resource id, resolved through appContext rather than the caller's
        // context and used as the screen title.
        openService(context,appContext.getString(lastedOrderBtnClick));
    }
}
