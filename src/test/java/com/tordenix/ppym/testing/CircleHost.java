package com.tordenix.ppym.testing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * The rice circle as a signed-in user reaches it: signed in through the app's LoginHelper, the main
 * screen, the 米圈 tab tapped; and taps on what the screen shows.
 */
public final class CircleHost {

    private CircleHost() {
    }

    /**
     * Signs in as a user of the backend data, as the login answer gives it (the headers user_id /
     * access_token follow).
     */
    public static void login(BackendServer backend, long userId) {
        User user = new Gson().fromJson(stored(backend, "users", "userId", String.valueOf(userId)).get(0).toString()
                .replace("{{baseUrl}}", backend.baseUrl()), User.class);
        User.LoginVOBean login = new User.LoginVOBean();
        login.setAccessToken("token-" + userId);
        user.setLoginVO(login);
        LoginHelper.loginIn(ApplicationProvider.getApplicationContext(), user);
        AppHost.idle(1);
    }

    /** The main screen of a signed-in user with the 米圈 tab tapped. */
    public static Activity circleTab(BackendServer backend, long userId) {
        login(backend, userId);
        Activity main = AppHost.main();
        click("米圈");
        AppHost.idle(3);
        return main;
    }

    /** Taps the view showing the text (its first clickable ancestor) in the top window; fails when none shows it. */
    public static void click(String text) {
        List<View> windows = AppHost.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = find(windows.get(i), text);
            if (view != null) {
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                AppHost.idle(2);
                return;
            }
        }
        throw new AssertionError("nothing shows " + text + " in " + AppHost.screenTexts());
    }

    /** The first shown view whose text is the given one. */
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

    /** The texts shown in the view and its children, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
                texts.add(((TextView) root).getText().toString());
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** The objects of a backend collection whose field reads the value. */
    public static List<JsonObject> stored(BackendServer backend, String collection, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : backend.store().list(collection)) {
            if (item.has(field) && item.get(field).getAsString().equals(value)) {
                found.add(item);
            }
        }
        return found;
    }
}
