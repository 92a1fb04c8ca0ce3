package com.tordenix.ppym.testing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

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

    /** Clicks the shown view whose text is text (or its nearest clickable parent) in any window on screen. */
    public static void click(String text) {
        for (View window : AppHost.windows()) {
            View found = find(window, text);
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

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity's texts after the main looper ran a little. */
    public static java.util.List<String> shown(Activity activity) {
        AppHost.idle(1);
        return AppHost.texts(activity);
    }
}
