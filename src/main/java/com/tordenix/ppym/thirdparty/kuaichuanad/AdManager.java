/*
 * Answers splash-ad requests with an error code only: init records the application and the key,
 * and showSplash picks not-initialised or no-ad from those and reports it through the listener on
 * the main thread.
 */
package com.tordenix.ppym.thirdparty.kuaichuanad;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.thirdpartyapi.ad.ADOSETListener;
import com.tordenix.ppym.services.thirdpartyapi.ad.AdService;

/**
 * 快传广告. The Kuaichuan SDK here has no ad to fill a splash slot with, so every request ends in
 * onError (asynchronously, as the SDK answers) and the splash screen goes on by its own timer.
 */
@Service(scope = -268435456, disableIntercept = true)
public class AdManager implements AdService, IService {

    private static final String TAG = "AdManager";
    /**
     * Codes passed to onError: -2 before init or with an empty key, -1 once both are set.
     */
    static final String CODE_NOT_INITIALIZED = "-2";
    static final String CODE_NO_AD = "-1";

    private static Application application;
    private static String appKey;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        application = app;
        appKey = Spa.getService(BuildService.class).kuaichuanAppKey();
    }

    @Override
    public void showSplash(FragmentActivity activity, ViewGroup splashAdContainer, ADOSETListener listener) {
        // A finishing activity or a missing listener gets no callback at all, not even an error.
        if (activity == null || activity.isFinishing() || listener == null) {
            return;
        }
        final String code;
        final String msg;
        if (application == null || TextUtils.isEmpty(appKey)) {
            code = CODE_NOT_INITIALIZED;
            msg = "广告未初始化";
        } else {
            code = CODE_NO_AD;
            msg = "暂无广告";
        }
        Spa.getService(LoggerService.class).d(TAG, "splash ad: " + code + " " + msg);
        // Posting makes the error arrive after showSplash returns, even when it is called on the
        // main thread.
        handler.post(() -> {
            // Checked again because the activity may have started finishing before the posted task
            // runs.
            if (!activity.isFinishing()) {
                listener.onError(code, msg);
            }
        });
    }
}
