/*
 * Runs the app's one-time third-party setup when the service pool calls onInit. It first calls
 * Reflection.unseal and installs a Cockroach crash handler. It then initialises Bugly, Umeng,
 * storage, WeChat, Baichuan, OSS, swipe-back, the ad manager, AGConnect, APMS, HiAnalytics and JD,
 * in that order. Services come from Spa; the five fields are resolved when the instance is built
 * and are shared with the anonymous exception handler, which can fire long after onInit returns.
 * Setup ends by installing a global SmartRefreshLayout footer factory and a process-lifetime
 * LiveBus subscriber that clears the launcher badge.
 */
package com.tordenix.ppym.thirdparty;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;

import chao.android.tools.servicepool.Spa;
import chao.android.tools.servicepool.init.AndroidInitService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Init;
import chao.java.tools.servicepool.annotation.Service;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.apms.APMS;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.serviceapi.CrashLogService;
import com.tordenix.ppym.services.serviceapi.CrashUploadService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.ShortcutBadgerService;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tordenix.ppym.thirdparty.bugly.BuglyInit;
import com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl;
import com.tordenix.ppym.thirdparty.kuaichuanad.AdManager;
import com.tordenix.ppym.thirdparty.oss.AliOssManager;
import com.tordenix.ppym.thirdparty.storage.StorageFactoryServiceImpl;
import com.tordenix.ppym.thirdparty.umeng.UMManager;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.wanjian.cockroach.Cockroach;
import com.wanjian.cockroach.ExceptionHandler;

import me.weishu.reflection.Reflection;

/**
 * Registered with the service pool as a non-lazy init service with priority 5, so the framework
 * rather than app code invokes onInit.
 */
@Init(priority = 5, lazy = false)
@Service
public class ThirdPartyInit extends AndroidInitService implements IService {

    /**
     * Resolved once at construction; these are the instances the Cockroach callbacks use when
     * reporting crashes.
     */
    private final LoggerService loggerService = Spa.getService(LoggerService.class);
    private final CrashUploadService uploadService = Spa.getService(CrashUploadService.class);
    private final CrashLogService crashLogService = Spa.getService(CrashLogService.class);
    private final BuildService buildService = Spa.getService(BuildService.class);
    private final UserService userService = Spa.getService(UserService.class);

    @Override
    protected void onInit(Context context) {
        // This local shadows the buildService field; both come from the same Spa lookup, and
        // BuglyInit receives the local one.
        BuildService buildService = Spa.getService(BuildService.class);
        ContextService contextService = Spa.getService(ContextService.class);


        // 设置允许反射
        Reflection.unseal(context);

        // Installed before any SDK below, so the crash handler is already in place for the rest of
        // this setup.
        installCockCoach(context);
        BuglyInit.init(context, buildService);
        UMManager.preInit(context);

        // 存储
        StorageFactoryServiceImpl.init(context);

        // 微信
        WXService wxService = Spa.getService(WXService.class);
        wxService.init(context);

        // 阿里百川
        AlibcService alibcService = Spa.getService(AlibcService.class);
        alibcService.init(contextService.getApplication());

        // 阿里云 OSS
        AliOssManager.init(contextService.getApplication());

        // 滑动返回
        BGASwipeBackHelper.init(contextService.getApplication(), null);

        // 快传
        AdManager.init(contextService.getApplication());

        // AGConnect is initialised before APMS and HiAnalytics are touched below.
        AGConnectInstance.initialize(context);

        APMS.getInstance().enableCollection(true);
        APMS.getInstance().enableAnrMonitor(true);

        HiAnalyticsInstance instance = HiAnalytics.getInstance(context);
        // The numeric user id is sent as text, e.g. id 42 becomes "42", both as the analytics user
        // id and again as the USER_ID profile below.
        instance.setUserId(String.valueOf(userService.getUserId()));
        // Device fields are lower-cased, so a brand reported as "ABC" is stored as "abc".
        instance.setUserProfile("BRAND", Build.BRAND.toLowerCase());
        instance.setUserProfile("DEVICE", Build.DEVICE.toLowerCase());
        instance.setUserProfile("BOARD", Build.BOARD.toLowerCase());
        instance.setUserProfile("MODEL", Build.MODEL.toLowerCase());
        instance.setUserProfile("MANUFACTURER", Build.MANUFACTURER.toLowerCase());
        instance.setUserProfile("USER_ID", String.valueOf(userService.getUserId()));
        instance.setUserProfile("USER_PHONE", userService.getPhone());

        // 京東
        JDServiceImpl.init(contextService.getApplication());

        // Sets the default footer for every SmartRefreshLayout created afterwards; each creator
        // call builds a fresh footer and also reassigns the static no-more-data text shared by all
        // ClassicsFooter instances.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(
                new DefaultRefreshFooterCreator() {
                    @Override
                    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                        //指定为经典Footer
                        ClassicsFooter.REFRESH_FOOTER_NOTHING = "米仓见底了";
                        // The instance initialiser styles each footer with drawable size 20, a
                        // 12dp right margin converted to pixels, and a transparent background.
                        return new ClassicsFooter(context) {
                            {
                                setDrawableSize(20);
                                setDrawableMarginRight(UIUtil.dp2px(12f));
                                setBackgroundColor(Color.TRANSPARENT);
                            }

                            @Override
                            public boolean setNoMoreData(boolean noMoreData) {

                                // Super runs first so the base footer updates its own state; the
                                // progress view is adjusted afterwards and the super result is
                                // returned unchanged.
                                boolean result = super.setNoMoreData(noMoreData);
                                // With no more data the spinner view is hidden; when loading is
                                // enabled again the progress drawable is reassigned so the
                                // indicator has its drawable for the next load.
                                if (noMoreData) {
                                    mProgressView.setVisibility(GONE);
                                } else {
                                    setProgressDrawable(mProgressDrawable);
                                }

                                return result;
                            }
                        };
                    }
                });

        // Subscribed forever, so the listener lives as long as the process; each event 10002 looks
        // up the badger service and clears the badge count, ignoring the payload.
        LiveBus.subscribeForever(10002, (object) -> {
            ShortcutBadgerService shortcutBadgerService = Spa.getService(ShortcutBadgerService.class);
            shortcutBadgerService.clearCount();
        });
    }

    /**
     * Wires Cockroach's callbacks to the logger, crash-upload and crash-log services held in the
     * fields.
     */
    private void installCockCoach(Context context) {
        Cockroach.install(context, new ExceptionHandler() {
            private static final String TAG = "Cockroach";

            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                // A caught exception is logged, reported as a line to the upload service and saved
                // as a crash log; the toast appears only in alpha builds.
                loggerService.e(TAG, "exception happened in thread " + thread.getName());
                uploadService.log(TAG, "exception happened in thread " + thread.getName());
                crashLogService.saveCrashLog(context, throwable);
                if (buildService.isAlpha()) {
                    ToastUtil.show(context, "奔溃了, 快找开发小哥哥抓日志....");
                }
                throwable.printStackTrace();
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();
                loggerService.log(throwable);
            }

            @Override
            protected void onEnterSafeMode() {
                loggerService.log();
            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                // After base handling, the error is uploaded and saved against the main thread and
                // then passed to the default uncaught handler wrapped as a "black screen"
                // RuntimeException, so the normal crash path runs; nothing is forwarded when no
                // default handler is set.
                super.onMayBeBlackScreen(e);

                uploadService.uploadCrash(e, Looper.getMainLooper().getThread());
                crashLogService.saveCrashLog(context, e);

                //黑屏时交给默认的异常处理器
                Thread thread = Looper.getMainLooper().getThread();
                loggerService.e(TAG, "--->onUncaughtExceptionHappened:" + thread + "<---");
                if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, new RuntimeException("black screen", e));
                }
            }
        });
    }
}
