/*
 * Turns one route string into an app screen, dialog, bridge command or Flutter page. navigation()
 * sorts the string by scheme. navigationByScheme resolves ppym router URIs to a path, and
 * navigationByPath looks the path up in the IPathService table. open() dispatches on the target
 * type, and openFlutter is the fallback for unresolved paths. Each branch merges query parameters
 * and extras into one ordered map through params(). putExtras then writes that map into a Bundle,
 * or execute writes it into a JSON message. Apart from the logger looked up at construction, the
 * class holds no per-call state.
 */
package com.tordenix.ppym.misc.serviceimpl;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.Execution;
import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IPathService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.dialog.FragmentContainerActivity;
import com.tordenix.ppym.flutterservice.FlutterService;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.serviceapi.UserService;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Opens a route given as text:
 * <ul>
 * <li>"http(s)://..." in the web page ("/h5/webPage", the url under "route.destination");</li>
 * <li>an app path "/x/y[?k=v]" by what the route table names: an Activity through the router, a
 * BaseDialog in its dialog host, a Fragment in "/fragments", an Execution through the bridge;
 * a path missing from the table as a Flutter page;</li>
 * <li>"ppym://router?group=G&amp;method=M[&amp;k=v][&amp;needLogin=1]": the path "/G/M", else the
 * command "/G" with its sub-method "/M", else the Flutter page "/G/M"; with needLogin=1 the user
 * signs in first and the route opens after that.</li>
 * </ul>
 * Query parameters and extras become route extras (typed, and as JSON under "SpRouter##" + key
 * as the router puts them); the extras win over query parameters of the same name.
 */
@Service(scope = -268435456, disableIntercept = true)
public class RouteServiceImpl implements RouteService, IService {

    private static final String TAG = "RouteService";

    /**
     * These names are package-visible so that InnerPathToExternalPathServiceImpl builds exactly
     * the URIs that navigationByScheme parses.
     */
    static final String SCHEME = "ppym";
    static final String ROUTER_HOST = "router";
    static final String PARAM_GROUP = "group";
    static final String PARAM_METHOD = "method";
    static final String PARAM_NEED_LOGIN = "needLogin";

    private static final String WEB_PAGE = "/h5/webPage";
    private static final String WEB_URL = "route.destination";
    private static final String FRAGMENTS_PAGE = "/fragments";
    private static final String JSON_PREFIX = "SpRouter##";

    private static final Gson GSON = new Gson();

    /**
     * The logger is fetched when the service instance is created, so Spa must already provide
     * LoggerService at that time.
     */
    private final LoggerService logger = Spa.getService(LoggerService.class);

    @Override
    public void navigation(Activity activity, String uri) {
        // A code of -1 never selects the result-code form of a dialog, because open() requires
        // code > 0 for that.
        navigation(activity, uri, null, -1);
    }

    @Override
    public void navigation(Activity activity, String uri, Map<String, Object> extras, int code) {
        // Whitespace-only input counts as empty. Trimming also lets " /a/b " match the
        // leading-slash case below.
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(uri.trim())) {
            logger.d(TAG, "no route to open");
            return;
        }
        String route = uri.trim();
        Uri parsed = Uri.parse(route);
        String scheme = parsed.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            // The query of a web URL is not split into extras; the whole URL goes under WEB_URL.
            // That key is written after the extras, so it replaces an extra with the same name.
            Map<String, Object> params = params(null, extras);
            params.put(WEB_URL, route);
            openActivity(activity, WEB_PAGE, params, code);
        } else if (SCHEME.equalsIgnoreCase(scheme)) {
            navigationByScheme(activity, parsed, extras, code);
        } else if (route.startsWith("/")) {
            navigationByPath(activity, route, extras, code);
        } else {
            logger.e(TAG, "cannot open route " + route);
        }
    }

    @Override
    public void navigationByPath(Activity activity, String path) {
        navigationByPath(activity, path, null, -1);
    }

    @Override
    public void navigationByPath(Activity activity, String path, Map<String, Object> extras) {
        navigationByPath(activity, path, extras, -1);
    }

    @Override
    public void navigationByPath(Activity activity, String path, Map<String, Object> extras, int code) {
        if (TextUtils.isEmpty(path)) {
            logger.d(TAG, "no route to open");
            return;
        }
        // A string without a leading slash goes through navigation(). For example, " /a/b" is
        // trimmed there and comes back here as "/a/b". A string that fits none of navigation's
        // cases is only logged, so the two methods cannot call each other in a loop.
        if (!path.startsWith("/")) {
            navigation(activity, path, extras, code);
            return;
        }
        Uri parsed = Uri.parse(path);
        // getPath() excludes the query, so "/a/b?id=1" is looked up as "/a/b".
        String routePath = parsed.getPath();
        Map<String, Object> params = params(parsed, extras);
        Class<? extends IService> target = pathService().get(routePath);
        if (target == null) {
            openFlutter(activity, routePath, params, code);
        } else {
            open(activity, routePath, target, params, code);
        }
    }

    private void navigationByScheme(Activity activity, Uri uri, Map<String, Object> extras, int code) {
        // The host is compared without case. Any other host is treated like a missing group, so
        // the route is logged and dropped.
        String group = ROUTER_HOST.equalsIgnoreCase(uri.getHost()) ? uri.getQueryParameter(PARAM_GROUP) : null;
        if (TextUtils.isEmpty(group)) {
            logger.e(TAG, "cannot open route " + uri);
            return;
        }
        String method = uri.getQueryParameter(PARAM_METHOD);
        // withoutNeedLogin rebuilds the URI without needLogin, so the route passed to login cannot
        // send the user back to login again.
        if (isTrue(uri.getQueryParameter(PARAM_NEED_LOGIN)) && !Spa.getService(UserService.class).hasLogin()) {
            // the login page opens this route again once the user has signed in
            SpRouter.getService(LoginRouterApi.class).startLogin(withoutNeedLogin(uri, extras));
            return;
        }
        Map<String, Object> params = params(uri, extras);
        // The control keys are removed only after the extras are merged, so an extra named
        // "group", "method" or "needLogin" is dropped as well.
        params.keySet().removeAll(Arrays.asList(PARAM_GROUP, PARAM_METHOD, PARAM_NEED_LOGIN));

        String groupPath = "/" + group;
        // For example, group=order with method=pay gives "/order/pay". Without a method the path
        // is just "/order".
        String path = TextUtils.isEmpty(method) ? groupPath : groupPath + "/" + method;
        IPathService pathService = pathService();
        Class<? extends IService> target = pathService.get(path);
        if (target != null) {
            open(activity, path, target, params, code);
            return;
        }
        Class<? extends IService> groupTarget = pathService.get(groupPath);
        // Example: "/share/wechat" is not in the table, but "/share" is an Execution and not a
        // dialog. The bridge then receives the full path "/share/wechat". A group-only path never
        // reaches this branch.
        if (!path.equals(groupPath) && groupTarget != null && isCommand(groupTarget)) {
            execute(activity, path, params);
            return;
        }
        // Anything still unresolved, including a group-only path missing from the table, is tried
        // as a Flutter page.
        openFlutter(activity, path, params, code);
    }

    private void open(Activity activity, String path, Class<? extends IService> target, Map<String, Object> params, int code) {
        // The order of checks matters. BaseDialog is tested before Execution, so a dialog that
        // also implements Execution is shown, not executed.
        if (Activity.class.isAssignableFrom(target)) {
            openActivity(activity, path, params, code);
        } else if (BaseDialog.class.isAssignableFrom(target)) {
            Bundle bundle = new Bundle();
            putExtras(bundle, params);
            // The request-code form is used only when there is an activity and a positive code.
            // Otherwise the dialog opens from the activity, or from the application context when
            // the activity is null.
            if (activity != null && code > 0) {
                ActivityDialogHelper.show(activity, path, bundle, code);
            } else {
                ActivityDialogHelper.show(context(activity), path, bundle);
            }
        } else if (Fragment.class.isAssignableFrom(target)) {
            // A Fragment route opens the shared "/fragments" host page, with the fragment's own
            // path carried in the params under FRAGMENT_PATH.
            params.put(FragmentContainerActivity.FRAGMENT_PATH, path);
            openActivity(activity, FRAGMENTS_PAGE, params, code);
        } else if (Execution.class.isAssignableFrom(target)) {
            execute(activity, path, params);
        } else {
            logger.e(TAG, "cannot open " + path + ": " + target.getName());
        }
    }

    private void openActivity(Activity activity, String path, Map<String, Object> params, int code) {
        RouteBuilder builder = SpRouter.build(path).withContext(activity);
        putExtras(builder.extras, params);
        builder.navigation(code, null);
    }

    private void execute(Activity activity, String path, Map<String, Object> params) {
        // Null values are left out, and every other value becomes a string through text(). The
        // bridge therefore receives a message such as {"path":"/a/b","args":{"id":"1"}}.
        JsonObject args = new JsonObject();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                args.addProperty(entry.getKey(), text(entry.getValue()));
            }
        }
        JsonObject message = new JsonObject();
        message.addProperty("path", path);
        message.add("args", args);
        // Success is ignored, and failure or timeout is only logged. The caller of navigation is
        // not told about either outcome.
        BridgeHelper.messageToApp(activity, message.toString(), new BridgeCallback() {
            @Override
            public void success(BridgeResult<?> result) {
            }

            @Override
            public void failed(BridgeResult<?> result) {
                logger.e(TAG, "command " + path + " failed");
            }

            @Override
            public void timeout(String message) {
                logger.e(TAG, "command " + path + " timed out: " + message);
            }
        });
    }

    private void openFlutter(Activity activity, String path, Map<String, Object> params, int code) {
        FlutterService flutterService = Spa.getService(FlutterService.class);
        Set<String> flutterPaths = flutterService.flutterRouterPaths();
        // the Flutter side reports its pages once its engine runs; until then every path is tried
        if (flutterPaths != null && !flutterPaths.isEmpty() && !flutterPaths.contains(path)) {
            // When the Flutter side has listed its pages and the path is not among them, the route
            // is dropped. For example, known {"/a"} with path "/b" is logged as lost.
            logger.e(TAG, "route lost: " + path);
            return;
        }
        Context context = context(activity);
        // With no activity and no application context, the route is dropped without a log line.
        if (context == null) {
            return;
        }
        flutterService.navigation(context, path, params, code);
    }

    /**
     * The query parameters of uri (null: none), then the extras.
     */
    private static Map<String, Object> params(Uri uri, Map<String, Object> extras) {
        // A LinkedHashMap keeps the query names first and then any new extra names. putAll
        // replaces the value of an existing name, so "/a?id=1" with extras {id: 2} gives id = 2 as
        // an Integer. A repeated query name keeps only its first value, so "?t=1&t=2" gives t =
        // "1".
        Map<String, Object> params = new LinkedHashMap<>();
        if (uri != null && uri.getQuery() != null) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        if (extras != null) {
            params.putAll(extras);
        }
        return params;
    }

    /**
     * The route again without needLogin; plain extras are carried along as query parameters.
     */
    private static String withoutNeedLogin(Uri uri, Map<String, Object> extras) {
        Uri.Builder builder = uri.buildUpon().clearQuery();
        Set<String> names = uri.getQueryParameterNames();
        for (String name : names) {
            if (PARAM_NEED_LOGIN.equals(name)) {
                continue;
            }
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                Object value = entry.getValue();
                // Here the query wins over an extra with the same name, unlike in params(). Only
                // text, number and boolean extras fit into a query string, so other extras are not
                // carried into the route that reopens after login.
                if (!names.contains(entry.getKey()) && (value instanceof CharSequence || value instanceof Number || value instanceof Boolean)) {
                    builder.appendQueryParameter(entry.getKey(), value.toString());
                }
            }
        }
        return builder.build().toString();
    }

    /**
     * Puts each value by its type and a JSON copy under "SpRouter##" + key, as the router does.
     */
    private void putExtras(Bundle bundle, Map<String, Object> params) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key == null || value == null) {
                continue;
            }
            // String is tested before Serializable, so strings are stored with putString. Short,
            // Byte, Character and lists fall through to putSerializable. A value of none of these
            // types still gets the JSON copy below.
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            }
            // Bundle and Class values are stored only in their typed form and get no JSON copy.
            if (value instanceof Bundle || value instanceof Class) {
                continue;
            }
            try {
                bundle.putString(JSON_PREFIX + key, GSON.toJson(value));
            } catch (RuntimeException e) {
                logger.e(TAG, "route extra " + key + " has no JSON form: " + e);
            }
        }
    }

    private static String text(Object value) {
        // Simple values keep their plain text, so 5 becomes "5". Anything else becomes JSON, so a
        // list of 1 and 2 becomes "[1,2]".
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return value.toString();
        }
        return GSON.toJson(value);
    }

    private static boolean isCommand(Class<?> target) {
        // Dialogs are excluded here just as open() shows them rather than executing them.
        return Execution.class.isAssignableFrom(target) && !BaseDialog.class.isAssignableFrom(target);
    }

    private static boolean isTrue(String value) {
        // Only "1" or "true" in any case turns the flag on. "yes", "0" and null leave it off.
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    private static Context context(Activity activity) {
        // Without an activity, the Spa application context is used. openFlutter stops if that is
        // also null.
        return activity != null ? activity : Spa.getContext();
    }

    private static IPathService pathService() {
        return Spa.getService(IPathService.class);
    }
}
