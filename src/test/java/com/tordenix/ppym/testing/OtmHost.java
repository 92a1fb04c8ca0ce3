package com.tordenix.ppym.testing;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/** Orders, trade and marketing: the signed-in user of the backend data and the screens opened by path. */
public final class OtmHost {

    /** User 10001 of the backend data (balance 128.50, robot online, orders of every kind). */
    public static final long USER = 10001;

    private OtmHost() {
    }

    /**
     * Stops the stand-in and leaves the app as newly installed for the next test: signed out, its
     * stores emptied and its API interfaces dropped (all are made once and outlive one test here).
     */
    public static void stop(BackendServer server) {
        LoginHelper.loginOut(ApplicationProvider.getApplicationContext());
        AppHost.stop(server);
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
        // the home's pop-up notice for the signed-in user opens first (a dialog screen above main)
        AppHost.idle(1);
        AppHost.follow(main);
        Activity screen = AppHost.open(main, path, extras == null ? new HashMap<>() : new HashMap<>(extras));
        AppHost.idle(3);
        return screen;
    }

    /** Runs the app until some window on screen shows the text (at most 15 s of app time); returns the texts. */
    public static List<String> waitFor(String text) {
        for (int i = 0; i < 30 && !String.join("\n", AppHost.screenTexts()).contains(text); i++) {
            AppHost.idle(1);
        }
        return AppHost.screenTexts();
    }

    /** Taps the view of this id in the row (or card) that shows the text. */
    public static void tapBeside(String text, int id) {
        View view = null;
        for (View window : AppHost.windows()) {
            view = view != null ? view : AppHost.find(window, text);
        }
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + AppHost.screenTexts());
        }
        while (view.findViewById(id) == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.findViewById(id).performClick();
        AppHost.idle(2);
    }

    /** The window of the dialog that a dialog screen (DialogActivity) shows. */
    public static View dialogWindow(Activity dialogScreen) {
        for (androidx.fragment.app.Fragment fragment
                : ((androidx.fragment.app.FragmentActivity) dialogScreen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment
                    && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                return ((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog on " + dialogScreen);
    }

    /** Taps the view showing the text inside the given view. */
    public static void tapIn(View root, String text) {
        View view = AppHost.find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + AppHost.texts(root));
        }
        view.performClick();
        AppHost.idle(2);
    }

}
