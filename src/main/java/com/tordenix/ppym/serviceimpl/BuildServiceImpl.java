/*
 * Supplies fixed build metadata and third-party SDK identifiers through BuildService. The
 * servicepool framework can look it up through the @Service annotation and through the factory
 * alongside it. Each method returns a constant, so nothing here depends on runtime state.
 */
package com.tordenix.ppym.serviceimpl;

import android.text.TextUtils;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.BuildService;

/**
 * This scope value also appears in every ServiceProxy that gen_ServiceFactory builds for this
 * class, so the two must be changed together.
 */
@Service(disableIntercept = true, scope = -268435456)
public class BuildServiceImpl implements BuildService, IService {
    @Override
    public String flavor() {
        return "publish";
    }

    @Override
    public String buildType() {
        return "release";
    }

    @Override
    public boolean debuggable() {
        // debuggable, isDebug and isReview all return false, which matches the "release" build
        // type reported above.
        return false;
    }

    @Override
    public boolean isAlpha() {
        // The check compares the same literal that flavor() returns against "alpha", so it yields
        // false unless both are changed together.
        return TextUtils.equals("publish", "alpha");
    }

    @Override
    public String applicationId() {
        return "com.tordenix.ppym";
    }

    @Override
    public int versionCode() {
        return 31;
    }

    @Override
    public String versionName() {
        return "1.4.2";
    }

    @Override
    public String buglyAppId() {
        return "YOUR_BUGLY_APP_ID";
    }
    @Override
    public String kuaichuanAppKey() {
        return "YOUR_KUAICHUAN_APP_KEY";
    }
    /**
     * 友盟
     */
    @Override
    public String umengAppKey() {
        return "YOUR_UMENG_APP_KEY";
    }

    @Override
    public String weixinAppKey() {
        return "YOUR_WEIXIN_APP_KEY";
    }

    @Override
    public String weixinAppSecret() {
        return "YOUR_WEIXIN_APP_SECRET";
    }

    @Override
    public String jdAppSecret() {
        return "YOUR_JD_APP_SECRET";
    }

    @Override
    public String jdAppKey() {
        return "YOUR_JD_APP_KEY";
    }

    @Override
    public boolean isReview() {
        return false;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public String xiaomiAppId() {
        return "YOUR_XIAOMI_APP_ID";
    }

    @Override
    public String xiaomiAppKey() {
        return "YOUR_XIAOMI_APP_KEY";
    }
}
