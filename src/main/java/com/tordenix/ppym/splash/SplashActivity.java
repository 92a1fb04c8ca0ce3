/*
 * Launch screen that requests start-up permissions, may show a third-party splash ad, and then
 * opens the main screen through the router before finishing itself. Whatever the permission
 * outcome, showSplashAd runs: it consults remote config, attaches the ad to the fl_ad container,
 * and always arms a 5-second fallback. The ad callbacks and the lifecycle share two flags, so a
 * click followed by onPause marks that the ad opened its own page, and the next onResume continues
 * to the main screen. One main-thread Handler carries both delayed tasks, and onDestroy cancels
 * them.
 */
package com.tordenix.ppym.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.services.thirdpartyapi.ad.ADOSETListener;
import com.tordenix.ppym.services.thirdpartyapi.ad.AdService;
import com.tordenix.ppym.services.thirdpartyapi.huawei.agc.RemoteConfigService;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;
import com.tordenix.ppym.utils.permission.Permissions;

/**
 * Registers this activity with the service pool under the path shown; the generated factory in
 * this package builds its instances and proxies.
 */
@Service(path = "/app/splash")
public class SplashActivity extends AppCompatActivity implements IService {

    /**
     * Fallback wait in milliseconds: 5 * 1000 = 5000, after which toApp runs unless the ad's
     * onShow has cancelled it.
     */
    private static final long LOADING_AD_TIME = 5 * 1000;
    private final Handler handler = new Handler();
    /**
     * Set by the ad's onClick; onPause turns it into isJumpToAdPageSuc.
     */
    private boolean isClickAd;
    /**
     * True once the activity paused after an ad click, meaning the ad's page took over; onResume
     * then routes to the main screen and adFinish stands aside.
     */
    private boolean isJumpToAdPageSuc;

    /**
     * Held in fields so the same instances can be removed from the handler in onShow and
     * onDestroy.
     */
    private final Runnable loadingAdRunnable = () -> toApp();
    private final Runnable finishActivityRunnable = this::finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        //不是任务根且由启动器打开时直接关闭
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                // Example: the app is already running and the user taps the launcher icon again,
                // so this new instance sits on top of an existing task; returning here skips the
                // permission request and the ad.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        init();

        // 申请启动所需权限，无论结果如何都展示开屏广告
        PermissionHelper.requestPermissions(this, Permissions.PERMISSIONS_LAUNCH, new PermissionListener() {

            @Override
            public void onPassed() {
                showSplashAd();
            }

            @Override
            public boolean onDenied(boolean hasNeverAskChecked) {
                // Called before delegating, so the ad flow starts even when permissions are
                // refused; the return value comes from the listener's default handling.
                showSplashAd();
                return super.onDenied(hasNeverAskChecked);
            }
        });

    }

    /**
     * 隐藏标题栏和系统栏
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("[PPYM_SPLASH]", "SplashActivity -> onResume isJumpToAdPageSuc=" + isJumpToAdPageSuc);
        // Reached when the user comes back from the ad's landing page; on a normal first resume
        // the flag is false and nothing happens here.
        if (isJumpToAdPageSuc) {
            toApp();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("[PPYM_SPLASH]", "SplashActivity -> onPause isClickAd=" + isClickAd);
        // A pause right after a click is taken to mean the ad opened another screen.
        if (isClickAd) {
            isJumpToAdPageSuc = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both stops a pending fallback or delayed finish from firing after the
        // activity is gone.
        handler.removeCallbacks(loadingAdRunnable);
        handler.removeCallbacks(finishActivityRunnable);
    }

    private void showSplashAd() {
        // When the remote flag "isShowAd" is false, no ad is requested and only the 5-second
        // fallback below moves on.
        boolean isShowAd = Spa.getService(RemoteConfigService.class).getValueAsBoolean("isShowAd");
        if (isShowAd) {
            FrameLayout container = findViewById(R.id.fl_ad);
            Spa.getService(AdService.class).showSplash(this, container, new ADOSETListener() {
                @Override
                public void onShow() {
                    FrameLayout logo = findViewById(R.id.fl_logo);
                    logo.setVisibility(View.VISIBLE);

                    // Once the ad is visible, its close callback decides when to leave, so the
                    // 5-second fallback is dropped.
                    handler.removeCallbacks(loadingAdRunnable);
                }

                @Override
                public void onClick() {
                    isClickAd = true;
                }

                @Override
                public void onError(String code, String msg) {

                }

                @Override
                public void onClose() {
                    adFinish();
                }
            });
        }

        // Armed whether or not an ad was requested, so the screen waits about 5 seconds at most
        // for an ad that never shows; an ad error also relies on this timer.
        startLoadingAdCountDown();
    }

    private void startLoadingAdCountDown() {
        handler.postDelayed(loadingAdRunnable, LOADING_AD_TIME);
    }

    private void adFinish() {
        // 已跳转到广告页时，由onResume进入主界面
        if (!isJumpToAdPageSuc) {
            toApp();
        }
    }

    /**
     * 跳转到主界面
     */
    private void toApp() {
        Log.d("[PPYM_SPLASH]", "SplashActivity -> toApp");
        // Opens the main screen through the router's MainRouteApi service.
        SpRouter.getService(MainRouteApi.class).startMain();

        // 延迟关闭当前页面
        handler.postDelayed(finishActivityRunnable, 300);
    }

    private void hide() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Combines a stable layout, hidden navigation and status bars, and sticky immersive mode,
        // so a swipe brings the bars back only briefly.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION /* hide nav bar */
                        | View.SYSTEM_UI_FLAG_FULLSCREEN /* hide status bar */
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Called after the flags above because it ORs its own flags onto the current visibility
        // instead of replacing it.
        transparencyBar();
    }

    /**
     * 设置透明状态栏
     */
    private void transparencyBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Only on API 21 (below 22) does the status bar get a tinted colour and translucency;
            // from 22 on, alpha 0 returns the colour unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                window.setStatusBarColor(calculateStatusColor(90, 10));
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                window.setStatusBarColor(calculateStatusColor(90, 0));
            }

        }
    }

    /**
     * 设置statusBar颜色
     *
     * @param color statusBar颜色
     * @param alpha alpha
     * @return 返回最后设置的颜色
     */
    private int calculateStatusColor(int color, int alpha) {
        // Alpha 0 returns the input as is, without forcing the opaque alpha byte added below.
        if (alpha == 0) {
            return color;
        }
        // Worked example: calculateStatusColor(90, 10) gives a = 1 - 10/255 ≈ 0.9608; red and
        // green are 0 and blue is 90, so blue = (int)(90 * 0.9608 + 0.5) = 86, and the result is
        // 0xFF000056.
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        // The alpha byte is forced to 0xff, making the result fully opaque.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    private void init() {

    }

    @Override
    public SharedPreferences getSharedPreferences(final String name, final int mode) {
        // Routes every preference lookup through the application, so this activity reads and
        // writes the same named files as the application context does.
        return getApplication().getSharedPreferences(name, mode);
    }

}
