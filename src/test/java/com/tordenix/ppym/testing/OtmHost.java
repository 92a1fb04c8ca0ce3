package com.tordenix.ppym.testing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

import java.util.Collections;
import java.util.Map;

/** Orders, trade and marketing: the signed-in user of the backend data and the screens opened by path. */
public final class OtmHost {

    /** User 10001 of the backend data (balance 128.50, robot online, orders of every kind). */
    public static final long USER = 10001;

    private OtmHost() {
    }

    /** Signs the user in through the app's own login helper. */
    public static void login(long userId) {
        User user = new User();
        user.setUserId(userId);
        user.setNickName("user" + userId);
        User.LoginVOBean login = new User.LoginVOBean();
        login.setAccessToken("token-" + userId);
        user.setLoginVO(login);
        User.PlatformAuthVOBean auth = new User.PlatformAuthVOBean();
        auth.setAuthTb(true);
        auth.setRelationId("2711000001");
        user.setPlatformAuthVO(auth);
        LoginHelper.loginIn(ApplicationProvider.getApplicationContext(), user);
    }

    /** The signed-in user's main screen (consent given), then the path opened from it as the app's links do. */
    public static Activity open(String path, Map<String, Object> extras) {
        login(USER);
        Activity main = AppHost.main();
        if (main == null) {
            throw new AssertionError("the main screen did not start");
        }
        Activity screen = AppHost.open(main, path, extras == null ? Collections.emptyMap() : extras);
        AppHost.idle(2);
        return screen;
    }

    /** Taps the first visible view showing this text in the activity's window. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + AppHost.texts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle(2);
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
}
