package com.tordenix.ppym.thirdparty.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.LoggerService;

/**
 * 友盟统计. preInit only takes the configuration and collects nothing; page statistics start with
 * init, once the user has agreed to the privacy policy.
 */
@Service(scope = -268435456, disableIntercept = true)
public class UMManager implements IService {

    private static final String TAG = "UMManager";

    private static String appKey;
    private static String channel;

    private boolean started;

    /**
     * 预初始化 (before the privacy consent): keeps the app key and the channel.
     */
    public static void preInit(Context context) {
        BuildService buildService = Spa.getService(BuildService.class);
        appKey = buildService.umengAppKey();
        channel = buildService.flavor();
    }

    /**
     * 正式初始化: from now on every page shown is counted with the time it stayed in front.
     */
    public synchronized void init(Context context) {
        if (started) {
            return;
        }
        Context appContext = context.getApplicationContext();
        if (!(appContext instanceof Application)) {
            return;
        }
        started = true;
        Spa.getService(LoggerService.class).d(TAG, "statistics started, key " + appKey + ", channel " + channel);
        ((Application) appContext).registerActivityLifecycleCallbacks(new PageStatistics());
    }

    /**
     * Logs each page with the time it was resumed.
     */
    private static final class PageStatistics implements Application.ActivityLifecycleCallbacks {

        private final LoggerService logger = Spa.getService(LoggerService.class);
        private long resumedAt;

        @Override
        public void onActivityResumed(Activity activity) {
            resumedAt = SystemClock.elapsedRealtime();
            logger.d(TAG, "page start: " + activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityPaused(Activity activity) {
            long duration = SystemClock.elapsedRealtime() - resumedAt;
            logger.d(TAG, "page end: " + activity.getClass().getSimpleName() + " " + duration + "ms");
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
