// Stand-in for the router library (chao.*), which no registry serves: the pool-side interceptor
// that serves router API calls: a call on a method annotated @Route becomes a RouteBuilder
// (arguments into the extras, typed and as JSON under "SpRouter##key") and is navigated.
package chao.android.tools.router;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.android.tools.router.annotation.RouteRequestCode;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceInterceptor;
import chao.java.tools.servicepool.IServiceInterceptorCallback;
import chao.java.tools.servicepool.Sp;

public class RouterServiceInterceptor implements IServiceInterceptor, IService {

    @Override
    public void intercept(Class<?> originClass, Object source, Method method, Object[] args,
                          IServiceInterceptorCallback callback) {
        Route route = method.getAnnotation(Route.class);
        if (route == null) {
            callback.onContinue(method, args);
            return;
        }
        RouteBuilder builder = toRouteBuilder(route, method, args);
        callback.onInterrupt(null);
        builder.navigation(builder.requestCode, null);
    }

    private static RouteBuilder toRouteBuilder(Route route, Method method, Object[] args) {
        RouteBuilder builder = new RouteBuilder(route.path());
        builder.flags = route.flags();
        builder.customFlags = route.customFlags();
        builder.requestCode = route.requestCode();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            RouteParam param = find(annotations[i], RouteParam.class);
            if (param != null) {
                putExtra(builder.extras, param.value(), value);
            } else if (find(annotations[i], RouteRequestCode.class) != null) {
                builder.requestCode = (Integer) value;
            } else if (value instanceof Context) {
                builder.context = (Context) value;
            } else if (value instanceof RouteBuilder) {
                builder.extras.putParcelable(SpRouter.ROUTE_BUILDER_KEY, (RouteBuilder) value);
            } else if (value instanceof Bundle) {
                builder.extras.putAll((Bundle) value);
            }
        }
        return builder;
    }

    /** Puts value by its type, and a JSON copy under "SpRouter##key" (read by SpRouter.getExtra). */
    private static void putExtra(Bundle extras, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (Float) value);
        } else if (value instanceof Bundle) {
            extras.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        }
        if (value instanceof Bundle || value instanceof Class) {
            return;
        }
        try {
            extras.putString(SpRouter.JSON_PREFIX + key, SpRouter.GSON.toJson(value));
        } catch (RuntimeException e) {
            Sp.getLogger().log("route extra " + key + " has no JSON form", e);
        }
    }

    private static <A extends Annotation> A find(Annotation[] annotations, Class<A> type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return type.cast(annotation);
            }
        }
        return null;
    }
}
