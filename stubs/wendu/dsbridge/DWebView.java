// Stand-in for DSBridge (wendu.dsbridge), which no registry serves: a small JavaScript bridge written from the app's calls.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose page can call the methods of Java objects registered by namespace, and which can
 * call JavaScript functions of the page.
 *
 * The page calls {@code _dsbridge.call("namespace.method", argsJson)}, where argsJson is
 * {@code {"data": <argument>, "_dscbstub": "<callback name>"}}; the callback name is given for an
 * asynchronous call. A method without namespace is looked up in namespace "". The method must
 * carry {@link JavascriptInterface}: a synchronous one takes (Object) and its return value comes
 * back as {@code {"code":0,"data":<value>}}; an asynchronous one takes (Object, CompletionHandler)
 * and each value it sends is passed to {@code window[<callback name>]} as that same object, the
 * callback being deleted once the call is completed. An unknown method answers
 * {@code {"code":-1,"data":""}}.
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String INTERNAL_NAMESPACE = "_dsb";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public DWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        addJavascriptObject(new InternalApi(), INTERNAL_NAMESPACE);
    }

    /**
     * Registers an object whose {@link JavascriptInterface} methods the page can call as
     * "namespace.method". A null namespace is "". An object already under the namespace is
     * replaced.
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            synchronized (javaScriptNamespaceInterfaces) {
                javaScriptNamespaceInterfaces.put(namespace, object);
            }
        }
    }

    public void removeJavascriptObject(String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        synchronized (javaScriptNamespaceInterfaces) {
            javaScriptNamespaceInterfaces.remove(namespace);
        }
    }

    /**
     * Calls the page's function {@code method} (a dotted name is looked up from window) with the
     * arguments, each as JSON. The callback, which may be null, gets the function's return value
     * as JSON, or "null" when the page has no such function.
     */
    public void callHandler(String method, Object[] args, ValueCallback<String> handler) {
        JSONArray jsonArgs = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                jsonArgs.put(toJsonValue(arg));
            }
        }
        String script = "(function(){var n=" + JSONObject.quote(method) + ".split('.'),o=window,t=window;"
                + "for(var i=0;i<n.length;i++){if(o==null){return null;}t=o;o=o[n[i]];}"
                + "if(typeof o!=='function'){return null;}"
                + "return o.apply(t," + jsonArgs + ");})()";
        runOnMainThread(() -> evaluateJavascript(script, handler));
    }

    private Object findMethodTarget(String namespace) {
        synchronized (javaScriptNamespaceInterfaces) {
            return javaScriptNamespaceInterfaces.get(namespace);
        }
    }

    /** Splits "a.b.method" into namespace "a.b" and method "method". */
    private static String[] parseName(String fullName) {
        int dot = fullName.lastIndexOf('.');
        if (dot < 0) {
            return new String[]{"", fullName};
        }
        return new String[]{fullName.substring(0, dot), fullName.substring(dot + 1)};
    }

    private static Method findMethod(Object target, String name, boolean async) {
        Class<?>[] params = async ? new Class<?>[]{Object.class, CompletionHandler.class} : new Class<?>[]{Object.class};
        try {
            Method method = target.getClass().getMethod(name, params);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private Object toJsonValue(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof JSONObject || value instanceof JSONArray || value instanceof String
                || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        String json = gson.toJson(value);
        try {
            return new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            return String.valueOf(value);
        }
    }

    private String answer(int code, Object data) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("data", data == null ? "" : toJsonValue(data));
        } catch (JSONException e) {
            Log.e(TAG, "cannot build answer", e);
        }
        return result.toString();
    }

    private void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    /** The object the page reaches as window._dsbridge. */
    public final class Bridge {

        @JavascriptInterface
        public String call(String methodName, String argsJson) {
            String[] name = parseName(methodName == null ? "" : methodName);
            Object target = findMethodTarget(name[0]);
            Object data = null;
            String callbackName = null;
            try {
                JSONObject args = new JSONObject(argsJson == null || argsJson.isEmpty() ? "{}" : argsJson);
                data = args.opt("data");
                if (data == JSONObject.NULL) {
                    data = null;
                }
                callbackName = args.optString("_dscbstub", null);
            } catch (JSONException e) {
                Log.e(TAG, "bad arguments for " + methodName + ": " + argsJson, e);
            }
            if (target == null) {
                Log.w(TAG, "no object for namespace \"" + name[0] + "\"");
                return answer(-1, null);
            }
            boolean async = callbackName != null && !callbackName.isEmpty();
            Method method = findMethod(target, name[1], async);
            if (method == null && async) {
                // The page gave a callback, but the method answers synchronously.
                method = findMethod(target, name[1], false);
                async = false;
            }
            if (method == null) {
                Log.w(TAG, "no method " + methodName);
                return answer(-1, null);
            }
            try {
                method.setAccessible(true);
                if (async) {
                    method.invoke(target, data, new JsCallback(callbackName));
                    return answer(0, null);
                }
                return answer(0, method.invoke(target, data));
            } catch (InvocationTargetException e) {
                Log.e(TAG, "call to " + methodName + " failed", e.getCause());
                return answer(-1, null);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "call to " + methodName + " failed", e);
                return answer(-1, null);
            }
        }
    }

    /** The bridge's own namespace, "_dsb": lets the page ask whether a method exists. */
    private final class InternalApi {

        @JavascriptInterface
        public boolean hasNativeMethod(Object args) {
            String fullName = args instanceof JSONObject ? ((JSONObject) args).optString("name") : String.valueOf(args);
            String[] name = parseName(fullName);
            Object target = findMethodTarget(name[0]);
            return target != null && (findMethod(target, name[1], false) != null || findMethod(target, name[1], true) != null);
        }
    }

    /** Sends an asynchronous call's values to the page's callback function. */
    private final class JsCallback implements CompletionHandler<Object> {
        private final String callbackName;
        private boolean completed;

        JsCallback(String callbackName) {
            this.callbackName = callbackName;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private synchronized void send(Object value, boolean last) {
            if (completed) {
                return;
            }
            completed = last;
            String name = JSONObject.quote(callbackName);
            String script = "(function(){var f=window[" + name + "];if(typeof f==='function'){f(" + answer(0, value) + ");}"
                    + (last ? "delete window[" + name + "];" : "") + "})()";
            runOnMainThread(() -> evaluateJavascript(script, null));
        }
    }

}
