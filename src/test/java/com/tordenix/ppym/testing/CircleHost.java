package com.tordenix.ppym.testing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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
        click(main.getWindow().getDecorView(), "米圈");
        AppHost.idle(3);
        return main;
    }

    /** Taps the view showing the text (its first clickable ancestor) under root. */
    public static void click(View root, String text) {
        View view = AppHost.find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in " + AppHost.texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle(2);
    }

    /** The rice-circle tab's own view (its tabs, pages and buttons) in the main screen. */
    public static View circleRoot(Activity main) {
        return (View) main.findViewById(com.tordenix.ppym.circle.R.id.iv_add_material).getParent();
    }

    /** The nearest ancestor of the view (itself included) of the given type. */
    public static <T extends View> T ancestor(View view, Class<T> type) {
        while (view != null && !type.isInstance(view)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no " + type.getSimpleName() + " around");
        }
        return type.cast(view);
    }

    /** The page (its pull-to-refresh layout) that shows the text. */
    public static View page(View root, String text) {
        View shown = AppHost.find(root, text);
        if (shown == null) {
            throw new AssertionError("nothing shows " + text + " in " + AppHost.texts(root));
        }
        return ancestor(shown, com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
    }

    /** Scrolls the page's list by the distance in pixels, as a drag does; returns the page. */
    public static View scroll(View page, int distance) {
        findRecycler(page).scrollBy(0, distance);
        AppHost.idle(1);
        return page;
    }

    /** The texts of the page's whole list, read while scrolling it from the top down. */
    public static List<String> listTexts(View page) {
        scroll(page, -100000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            texts.addAll(AppHost.texts(page));
            scroll(page, 500);
        }
        scroll(page, -100000);
        return texts;
    }

    private static androidx.recyclerview.widget.RecyclerView findRecycler(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
