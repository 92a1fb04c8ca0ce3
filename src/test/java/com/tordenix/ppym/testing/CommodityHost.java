package com.tordenix.ppym.testing;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import stubs.backend.BackendServer;

/**
 * Helpers of the commodity, warehouse and home tests: logging in a user of the backend data through
 * the app's own LoginHelper, route extras, and clicks on the view that shows a text.
 */
public final class CommodityHost {

    private CommodityHost() {
    }

    /**
     * Logs in a user of the backend's "users" collection (10001 小米粒, 10003 导师小王) the way the
     * login screens do with the login answer: that user with its tokens.
     */
    public static void login(BackendServer backend, long userId) {
        User user = null;
        for (JsonObject item : backend.store().list("users")) {
            if (item.get("userId").getAsLong() == userId) {
                user = new Gson().fromJson(item, User.class);
            }
        }
        User.LoginVOBean loginVO = new User.LoginVOBean();
        loginVO.setAccessToken("token-" + userId);
        user.setLoginVO(loginVO);
        LoginHelper.loginIn(ApplicationProvider.getApplicationContext(), user);
    }

    /** Route extras from key, value pairs. */
    public static Map<String, Object> extras(Object... pairs) {
        Map<String, Object> extras = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            extras.put((String) pairs[i], pairs[i + 1]);
        }
        return extras;
    }

    /**
     * The main screen of a returning user (as AppHost.main), with the pop-up notice it starts left
     * unstarted, so that the next started activity is the one a test opens.
     */
    public static Activity main() {
        StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        Activity splash = AppHost.launch();
        Activity main = AppHost.follow(splash);
        // the finished splash stops as Android stops it (Robolectric leaves it started)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(splash);
        drain(main);
        return main;
    }

    /** Logs in and lets the main screen answer the login change, dropping the screens it asked for. */
    public static void loginOn(Activity main, BackendServer backend, long userId) {
        login(backend, userId);
        AppHost.idle(2);
        drain(main);
    }

    /** Opens a path from the screen, as AppHost.open, with key, value pairs as extras. */
    public static Activity open(Activity from, String path, Object... extras) {
        return AppHost.open(from, path, extras(extras));
    }

    /**
     * The user leaves the app from this screen: it stops, and the app counts no started screen
     * (screens of earlier tests in this JVM were never stopped; the app's lifecycle counter is a
     * process-wide service, so it is set to what a fresh process counts).
     */
    public static void toBackground(Activity screen) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
        try {
            Object callback = chao.android.tools.servicepool.Spa.getService(com.tordenix.ppym.main.GlobalActivityLifecycleCallback.class);
            java.lang.reflect.Field count = com.tordenix.ppym.main.GlobalActivityLifecycleCallback.class.getDeclaredField("activeActivityCount");
            count.setAccessible(true);
            count.setInt(callback, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void drain(Activity from) {
        while (org.robolectric.Shadows.shadowOf(from).getNextStartedActivity() != null) {
            // the pop-ups asked for so far
        }
    }

    /** Clicks the shown view with this id in the topmost window that has one. */
    public static void clickId(int id) {
        java.util.List<View> windows = AppHost.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = windows.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                found.performClick();
                AppHost.idle(1);
                return;
            }
        }
        throw new AssertionError("no view with id " + id + " on screen");
    }

    /** Clicks the shown view whose text is text (or its nearest clickable parent) in any window on screen. */
    public static void click(String text) {
        for (View window : AppHost.windows()) {
            View found = AppHost.find(window, text);
            if (found != null) {
                View target = found;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                AppHost.idle(1);
                return;
            }
        }
        throw new AssertionError("no view shows " + text + " in " + AppHost.screenTexts());
    }

    /**
     * The window of the dialog that a DialogActivity (ActivityDialogHelper) hosts. AppHost.windows()
     * leaves it out: the dialog's window is added in the host's onCreate, before the host's own
     * window, which AppHost takes to cover everything added before it.
     */
    public static View dialog(Activity host) {
        AppHost.idle(1);
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("dialog.activity.dialog");
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** The activity's texts after the main looper ran a little. */
    public static java.util.List<String> shown(Activity activity) {
        AppHost.idle(1);
        return AppHost.texts(activity);
    }
}
