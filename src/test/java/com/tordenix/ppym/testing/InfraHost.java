package com.tordenix.ppym.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.servicepool.Spa;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordenix.ppym.main.GlobalActivityLifecycleCallback;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The infra area's test helpers: a signed-in user, bridge commands sent as H5/Flutter send them,
 * the app-wide request view, and a web page engine for Robolectric's WebView (which loads nothing).
 */
public final class InfraHost {

    private InfraHost() {
    }

    /** Signs in, through the app's own LoginHelper, a user of backend-data-infra.json with this access token. */
    public static User signIn(long userId, String accessToken) {
        User user = new User();
        user.setUserId(userId);
        user.setNickName("米粒测试员");
        user.setMobile("13900000021");
        User.LoginVOBean login = new User.LoginVOBean();
        login.setAccessToken(accessToken);
        login.setRefreshToken("rf-" + userId);
        user.setLoginVO(login);
        User.PlatformAuthVOBean auth = new User.PlatformAuthVOBean();
        auth.setTbAuthUrl("");
        auth.setRelationId("2711000021");
        auth.setAuthTb(true);
        auth.setAuthPdd(true);
        user.setPlatformAuthVO(auth);
        LoginHelper.loginIn(ApplicationProvider.getApplicationContext(), user);
        return user;
    }

    /**
     * Sends {"path", "args"} through BridgeHelper.messageToApp as JS and Flutter do; returns the
     * answer as JSON ({"ok", "code", "message", "args"}), or null when none came.
     */
    public static JsonObject bridge(Activity activity, String path, String argsJson) {
        JsonObject message = new JsonObject();
        message.addProperty("path", path);
        if (argsJson != null) {
            message.add("args", JsonParser.parseString(argsJson));
        }
        JsonObject[] answer = new JsonObject[1];
        BridgeHelper.messageToApp(activity, message.toString(), new Answer(answer));
        for (int i = 0; i < 30 && answer[0] == null; i++) {
            AppHost.idle(1);
        }
        return answer[0];
    }

    /** Puts the answer to a bridge command into answer[0] as JSON ({"ok", "code", "message", "args"}). */
    public static final class Answer implements BridgeCallback {
        private final JsonObject[] answer;

        public Answer(JsonObject[] answer) {
            this.answer = answer;
        }

        @Override
        public void success(BridgeResult<?> result) {
            answer[0] = read(result, true);
        }

        @Override
        public void failed(BridgeResult<?> result) {
            answer[0] = read(result, false);
        }

        @Override
        public void timeout(String message) {
            answer[0] = new JsonObject();
            answer[0].addProperty("ok", false);
            answer[0].addProperty("message", message);
        }
    }

    private static JsonObject read(BridgeResult<?> result, boolean ok) {
        JsonObject json = BridgeHelper.gson.toJsonTree(result).getAsJsonObject();
        json.addProperty("ok", ok);
        return json;
    }

    /** The class names of the activities asked for since the last look, in order (from, then the application). */
    public static java.util.List<String> started(Activity from) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (android.content.Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            names.add(next.getComponent().getClassName());
        }
        for (android.content.Intent next; (next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null; ) {
            names.add(next.getComponent().getClassName());
        }
        return names;
    }

    /**
     * Starts the dialog host the app asked for (from the activity or the application) whose
     * dialog has this route path (any path when null), as Android would; null when none.
     */
    public static Activity startedDialog(Activity from, String path) {
        java.util.List<android.content.Intent> intents = new java.util.ArrayList<>();
        for (android.content.Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            intents.add(next);
        }
        for (android.content.Intent next; (next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null; ) {
            intents.add(next);
        }
        for (android.content.Intent intent : intents) {
            if (intent.getComponent().getClassName().equals(com.tordenix.ppym.btl.base.dialog.DialogActivity.class.getName())
                    && (path == null || path.equals(intent.getStringExtra("dialog.fragment.path")))) {
                Activity dialog = org.robolectric.Robolectric.buildActivity(com.tordenix.ppym.btl.base.dialog.DialogActivity.class, intent).setup().get();
                AppHost.idle(1);
                return dialog;
            }
        }
        return null;
    }

    /**
     * The texts of the dialogs an activity hosts (DialogFragments), in layout order. The dialog
     * host shows its dialog in onCreate, before its own window is added, so AppHost.screenTexts
     * (which takes the windows in the order they were added) does not see it.
     */
    public static java.util.List<String> dialogTexts(Activity host) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                texts.addAll(AppHost.texts(((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView()));
            }
        }
        return texts;
    }

    /** The app-wide request view (PpymAppLike) that the app hands to its lifecycle callback. */
    public static RequestView appRequestView() {
        try {
            java.lang.reflect.Field field = GlobalActivityLifecycleCallback.class.getDeclaredField("requestView");
            field.setAccessible(true);
            return (RequestView) field.get(Spa.getService(GlobalActivityLifecycleCallback.class));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first WebView in the activity's window, or null. */
    public static WebView webView(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Does what a browser engine does with the URL the WebView was told to load: fetches it and
     * reports the page's title and the end of the load to the page's clients. Returns the HTML.
     */
    public static String loadPage(WebView webView) {
        String url = shadowOf(webView).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(html);
            if (title.find()) {
                shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, title.group(1));
            }
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
            shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
            AppHost.idle(1);
            return html;
        } catch (java.io.IOException e) {
            throw new AssertionError("cannot load " + url, e);
        }
    }
}
