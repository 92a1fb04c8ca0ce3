package com.tordenix.ppym.thirdparty.bugly;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.utils.APKUtils;

/**
 * Bugly 初始化. Without a configured app id (the build keeps the "YOUR_" placeholder) Bugly could
 * not accept any report, so the SDK is not started and crash logs stay local.
 */
public class BuglyInit {

    private static final String TAG = "BuglyInit";
    private static final String PLACEHOLDER_PREFIX = "YOUR_";

    private static volatile boolean initialized;

    public static void init(Context context, BuildService buildService) {
        if (initialized) {
            return;
        }
        String appId = buildService.buglyAppId();
        if (TextUtils.isEmpty(appId) || appId.startsWith(PLACEHOLDER_PREFIX)) {
            Log.w(TAG, "bugly app id not configured, crash reports stay local");
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        BuglyStrategy strategy = new BuglyStrategy();
        strategy.setAppVersion(buildService.versionName());
        strategy.setAppChannel(buildService.flavor());
        strategy.setAppPackageName(buildService.applicationId());
        // 只在主进程上报
        strategy.setUploadProcess(APKUtils.isMainProcess(appContext));
        Bugly.init(appContext, appId, buildService.isDebug(), strategy);
        initialized = true;
    }

    /**
     * Whether Bugly was started, so that crashes can be reported to it.
     */
    static boolean isInitialized() {
        return initialized;
    }
}
