package com.tordenix.ppym.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.btl.base.network.CommonRequestServer;
import com.tordenix.ppym.btl.base.network.UrlConfig;
import com.tordenix.ppym.network.RequestServer;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.splash.SplashActivity;
import com.tordenix.ppym.utils.permission.Permissions;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.backend.BackendServer;

/**
 * The app as Android runs it, under Robolectric: the manifest's Application has started; the app is
 * pointed at the backend stand-in (its "dev" environment), then started from its launcher activity.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * Starts the backend stand-in and points the app's "dev" environment at it. Frames follow the
     * clock, as on a phone (not each at once, which never ends for an endless animation).
     */
    public static BackendServer startBackend() {
        ShadowChoreographer.setPaused(true);
        BackendServer server = BackendServer.start();
        UrlConfig.devHost = server.baseUrl();
        UrlConfig.h5Host = server.baseUrl();
        UrlConfig.tbSuggestUrl = server.baseUrl() + "sug?code=utf-8&callback=?";
        Spa.getService(UrlService.class).switchEnv("dev");
        dropApis();
        return server;
    }

    /**
     * Stops the backend and leaves the app as newly installed for a later test of this JVM: its
     * stores emptied (the init services, which give them their context, run once per JVM).
     */
    public static void stop(BackendServer backend) {
        backend.stop();
        StorageHelper.getStableStorage().clear();
        StorageHelper.getUserStorage().clear();
        StorageHelper.getCommodityStorage().clear();
        StorageHelper.getTradeStorage().clear();
        dropApis();
    }

    /**
     * Drops the API objects the app's request server built: it builds each once, on the base URL of
     * that moment, and keeps it for the process, which outlives one test here.
     */
    private static void dropApis() {
        try {
            java.lang.reflect.Field instance = CommonRequestServer.class.getDeclaredField("instance");
            instance.setAccessible(true);
            java.lang.reflect.Field cache = RequestServer.class.getDeclaredField("cache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(instance.get(null))).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches SplashActivity as the launcher does, with the launch permissions granted; returns it. */
    public static Activity launch() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Permissions.PERMISSIONS_LAUNCH);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(6);
        return splash;
    }

    /**
     * The main screen as a returning user sees it: consent given before, launched from the launcher,
     * through the splash.
     */
    public static Activity main() {
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        return follow(launch());
    }

    /**
     * Opens an app path or URL the way the app's own links do (RouteService, as adverts, pushes and
     * H5 pages do), from the given screen, and returns the screen that it started.
     */
    public static Activity open(Activity from, String path, Map<String, Object> extras) {
        Spa.getService(RouteService.class).navigation(from, path, extras, -1);
        idle(1);
        return follow(from);
    }

    /**
     * Starts the activity that from (or, for a start from a non-activity context, the application)
     * asked for last, as Android would, and returns it; null when none was asked for.
     */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
            idle(1);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Installs the system's downloads provider, which the app's download dialog asks for. */
    public static void installDownloads() {
        android.content.pm.PackageInfo provider = new android.content.pm.PackageInfo();
        provider.packageName = "com.android.providers.downloads";
        provider.applicationInfo = new android.content.pm.ApplicationInfo();
        provider.applicationInfo.packageName = provider.packageName;
        shadowOf(((Application) ApplicationProvider.getApplicationContext()).getPackageManager()).installPackage(provider);
    }

    /** Installs WeChat, signed as the WeChat OpenSDK checks it. */
    public static void installWeChat() throws ReflectiveOperationException {
        java.lang.reflect.Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature((String) signature.get(null))};
        shadowOf(((Application) ApplicationProvider.getApplicationContext()).getPackageManager()).installPackage(wechat);
    }

    /** Runs the main looper for the given seconds of app time, letting requests to the backend answer. */
    public static void idle(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The windows on screen, bottom to top: the top activity's window and the dialogs and pop-ups
     * above it (from the framework's own list of window root views).
     */
    public static List<View> windows() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (Object view : (List<?>) views.get(global)) {
                if (!((View) view).isShown()) {
                    continue;
                }
                // An activity window covers the windows below it: start again from it.
                if (((View) view).getLayoutParams() instanceof WindowManager.LayoutParams
                        && ((WindowManager.LayoutParams) ((View) view).getLayoutParams()).type
                        == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                    shown.clear();
                }
                shown.add((View) view);
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view showing this text in the top-most window that has one (dialogs first). */
    public static void click(String text) {
        List<View> windows = windows();
        View view = null;
        for (int i = windows.size() - 1; i >= 0 && view == null; i--) {
            view = find(windows.get(i), text);
        }
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + screenTexts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(2);
    }

    /** The texts of every window on screen (dialogs included), in layout order. */
    public static List<String> screenTexts() {
        List<String> texts = new ArrayList<>();
        for (View window : windows()) {
            collect(window, texts);
        }
        return texts;
    }

    /** The texts the activity's window shows, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown in the view and its children, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The first shown view under root whose text is the given one; null when none. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
