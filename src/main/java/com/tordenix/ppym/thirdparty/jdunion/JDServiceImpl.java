/*
 * Opens a link in the app named by JD_PACKAGE by wrapping it in a JSON parameter object and firing
 * a VIEW intent aimed at that package, reporting any failure through the optional callback. init
 * has to run first, since it fills the static context fallback and the key sent with every
 * request.
 */
package com.tordenix.ppym.thirdparty.jdunion;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.gson.JsonObject;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.thirdpartyapi.JDService;
import com.tordenix.ppym.utils.APKUtils;

/**
 * 京东联盟: opens JD links in the JD app through its "openapp.jdmobile" scheme.
 */
@Service(scope = -268435453)
public class JDServiceImpl implements JDService, IService {

    static final String JD_PACKAGE = "com.jingdong.app.mall";

    private static Context appContext;
    private static String appKey;

    public static void init(Application application) {
        appContext = application;
        appKey = Spa.getService(BuildService.class).jdAppKey();
    }

    @Override
    public void openJDApp(Context context, String url, FailedCallback callback) {
        // The caller's context wins; the application context is the fallback.
        Context c = context != null ? context : appContext;
        // Fails without trying when there is no context, no url or the package is not installed.
        if (c == null || TextUtils.isEmpty(url) || !APKUtils.checkHasInstalledApp(c, JD_PACKAGE)) {
            failed(callback);
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("category", "jump");
        params.addProperty("des", "getCoupon");
        params.addProperty("url", url);
        params.addProperty("keplerID", appKey);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("openapp.jdmobile://virtual?params=" + Uri.encode(params.toString())));
        intent.setPackage(JD_PACKAGE);
        // A non-activity context, such as the application fallback, needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (!(c instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A start that throws, for example when nothing handles the intent, is reported as a
        // failure instead of crashing.
        try {
            c.startActivity(intent);
        } catch (RuntimeException e) {
            failed(callback);
        }
    }

    private static void failed(FailedCallback callback) {
        if (callback != null) {
            callback.onFailed();
        }
    }
}
