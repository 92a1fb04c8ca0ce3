// Stand-in for the bridge library (chao.*), which no registry serves: an execution whose
// arguments are a string map. A request for a sub-path of its own path (e.g. "/network/baseUrl"
// under "/network") runs the method annotated @ServiceMethod("/baseUrl"), its parameters filled
// from the map by @ServiceMethodParamter name, and answers with what it returns (or resolved).
package chao.android.tools.bybirdbridge;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Map;

import chao.android.tools.bybirdbridge.annotation.ServiceMethod;
import chao.android.tools.bybirdbridge.annotation.ServiceMethodParamter;
import chao.java.tools.servicepool.NoOpInstantiator;

public abstract class MapSyncExecution extends SyncExecution<Map<String, String>> {

    @Override
    public void execute(@NonNull Gson gson) {
        IBridgeRequest request = getRequest();
        Map<String, String> args = parseArgs(gson, request.getJsonElementArgs());
        BridgeCallback callback = getCallback();
        Method method = findServiceMethod(subPath(request));
        if (method == null) {
            onExecution(args, callback);
            return;
        }
        try {
            method.setAccessible(true);
            Object value = method.invoke(this, arguments(method, args));
            // A method that called resolved() has answered already; the rest answer here.
            resolved(value);
        } catch (InvocationTargetException | IllegalAccessException | RuntimeException e) {
            // Bad arguments (e.g. "abc" for an int) end here too.
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            BridgeCallback current = getCallback();
            if (current != null) {
                BridgeResult<Object> result = new BridgeResult<>();
                result.setCode(-1);
                result.setMessage(request.getPath() + " failed: " + cause);
                current.failed(result);
            }
        }
    }

    private static String subPath(IBridgeRequest request) {
        if (!(request instanceof BridgeRequest)) {
            return "";
        }
        String servicePath = ((BridgeRequest) request).getServicePath();
        String path = request.getPath();
        return path.length() > servicePath.length() ? path.substring(servicePath.length()) : "";
    }

    private Method findServiceMethod(String subPath) {
        if (subPath.isEmpty()) {
            return null;
        }
        for (Class<?> type = getClass(); type != MapSyncExecution.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                ServiceMethod serviceMethod = method.getAnnotation(ServiceMethod.class);
                if (serviceMethod != null && serviceMethod.value().equals(subPath)) {
                    return method;
                }
            }
        }
        return null;
    }

    private static Object[] arguments(Method method, Map<String, String> args) {
        Class<?>[] types = method.getParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            String raw = null;
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof ServiceMethodParamter && args != null) {
                    raw = args.get(((ServiceMethodParamter) annotation).value());
                }
            }
            values[i] = convert(raw, types[i]);
        }
        return values;
    }

    private static Object convert(String raw, Class<?> type) {
        if (raw == null) {
            return defaultOf(type);
        }
        if (type == String.class || type == Object.class || type == CharSequence.class) {
            return raw;
        }
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.parseBoolean(raw);
        }
        // Numbers may come as "2", "2.0" or "1e3".
        BigDecimal number = new BigDecimal(raw.trim());
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        }
        if (type == long.class || type == Long.class) {
            return number.longValue();
        }
        if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return number.floatValue();
        }
        return defaultOf(type);
    }

    private static Object defaultOf(Class<?> type) {
        return NoOpInstantiator.defaultValue(type);
    }
}
