package com.tordenix.ppym.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import chao.android.tools.servicepool.Spa;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/** The user area's steps: log in as a user of the backend data, type, tap, hand results back. */
public final class UserHost {

    private UserHost() {
    }

    /** The backend's user object. */
    public static JsonObject user(BackendServer backend, long userId) {
        for (JsonObject user : backend.store().list("users")) {
            if (user.get("userId").getAsLong() == userId) {
                return user;
            }
        }
        return null;
    }

    /** Logs in through the app's own LoginHelper as that user (its tokens from the data). */
    public static void login(BackendServer backend, long userId) {
        User user = new Gson().fromJson(user(backend, userId), User.class);
        LoginHelper.loginIn(ApplicationProvider.getApplicationContext(), user);
    }

    public static UserService session() {
        return Spa.getService(UserService.class);
    }

    /** The main screen, then the path opened from it. */
    public static Activity open(String path, Object... keyValues) {
        Map<String, Object> extras = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            extras.put((String) keyValues[i], keyValues[i + 1]);
        }
        Activity main = main();
        Activity opened = AppHost.open(main, path, extras);
        AppHost.idle(2);
        return opened;
    }

    /** The main screen (AppHost.main) with the screens it asked for on its own (notices) left unopened. */
    public static Activity main() {
        Activity main = AppHost.main();
        AppHost.idle(1);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // dropped
        }
        while (shadowOf((android.app.Application) app()).getNextStartedActivity() != null) {
            // dropped
        }
        return main;
    }

    /** Types into the view of that id: in the screen, or else in a dialog window above it. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    public static View view(Activity activity, int id) {
        View view = activity.findViewById(id);
        for (View window : AppHost.windows()) {
            if (view == null) {
                view = window.findViewById(id);
            }
        }
        // a dialog shown while its host activity starts has its window under the activity's
        if (view == null && activity instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment fragment
                    : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (view == null && fragment instanceof androidx.fragment.app.DialogFragment
                        && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                    view = ((androidx.fragment.app.DialogFragment) fragment).getDialog().findViewById(id);
                }
            }
        }
        return view;
    }

    /** Taps the view and lets the app and the backend answer; returns the screen it started, if any. */
    public static Activity tap(Activity activity, int id) {
        return tap(activity, activity.findViewById(id));
    }

    public static Activity tap(Activity activity, View view) {
        view.performClick();
        AppHost.idle(2);
        return AppHost.follow(activity);
    }

    /** Taps the view and lets the app and the backend answer, leaving what it started unopened. */
    public static void press(Activity activity, int id) {
        view(activity, id).performClick();
        AppHost.idle(2);
    }

    /** True when some screen started (and not yet opened) is of that class; the queue is emptied. */
    public static boolean started(Class<? extends Activity> screen) {
        boolean found = false;
        for (Intent intent; (intent = shadowOf((android.app.Application) app()).getNextStartedActivity()) != null; ) {
            found |= intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName());
        }
        return found;
    }

    /** The last SMS code the backend sent to the phone (waiting for the send to arrive). */
    public static String sms(BackendServer backend, String mobile) {
        for (int i = 0; i < 50 && lastSms(backend, mobile) == null; i++) {
            AppHost.idle(1);
        }
        return lastSms(backend, mobile);
    }

    private static String lastSms(BackendServer backend, String mobile) {
        String code = null;
        for (JsonObject sent : backend.store().list("smsCodes")) {
            if (sent.get("mobile").getAsString().equals(mobile)) {
                code = sent.get("code").getAsString();
            }
        }
        return code;
    }

    /**
     * Waits (up to some seconds of app time) for a toast of this text; returns the text when one
     * was shown (a later toast of another screen may cover it), else the latest toast.
     */
    public static String waitToast(String text) {
        for (int i = 0; i < 30 && !ShadowToast.showedToast(text); i++) {
            AppHost.idle(1);
        }
        return ShadowToast.showedToast(text) ? text : toast();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands the finished child's result to the screen that started it for result. */
    public static void returnResult(Activity opener, Activity child) {
        shadowOf(opener).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppHost.idle(2);
    }

    /** Delivers a start of a singleTask screen that is already open (onNewIntent), as Android does. */
    public static void deliverNewIntent(Activity singleTask) {
        Intent next = null;
        for (Intent started; (started = shadowOf((android.app.Application) app()).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(singleTask.getClass().getName())) {
                next = started;
            }
        }
        try {
            java.lang.reflect.Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
            onNewIntent.setAccessible(true);
            onNewIntent.invoke(singleTask, next);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppHost.idle(2);
    }

    /** The item view at position of the first RecyclerView under root, laid out. */
    public static View row(View root, int position) {
        RecyclerView list = find(root, RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits (up to some seconds of app time) until the windows on screen show the text; true when they do. */
    public static boolean waitText(String text) {
        for (int i = 0; i < 30 && !shown().contains(text); i++) {
            AppHost.idle(1);
        }
        return shown().contains(text);
    }

    /** The texts of the screen and of the dialogs its fragments show, joined (the dialog host's own window included). */
    public static String shownIn(Activity activity) {
        List<String> texts = new java.util.ArrayList<>(AppHost.texts(activity));
        for (View dialog : dialogWindows(activity)) {
            texts.addAll(AppHost.texts(dialog));
        }
        return String.join("|", texts);
    }

    /** The windows of the dialogs that the activity's dialog fragments show. */
    public static List<View> dialogWindows(Activity activity) {
        List<View> windows = new java.util.ArrayList<>();
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment fragment
                    : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof androidx.fragment.app.DialogFragment
                        && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null
                        && ((androidx.fragment.app.DialogFragment) fragment).getDialog().isShowing()) {
                    windows.add(((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView());
                }
            }
        }
        return windows;
    }

    /** Every text of the screen and its dialogs, joined. */
    public static String shown() {
        List<String> texts = AppHost.screenTexts();
        return String.join("|", texts);
    }

    public static Context app() {
        return ApplicationProvider.getApplicationContext();
    }
}
