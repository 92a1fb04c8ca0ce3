// Stand-in for the router library (chao.*), which no registry serves: the router's entry points:
// router API interfaces from the pool (their @Route calls served by RouterServiceInterceptor),
// RouteBuilders for a path, and the JSON copies of route extras.
package chao.android.tools.router;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collections;

import chao.java.tools.servicepool.ServiceInterceptorChain;
import chao.java.tools.servicepool.Sp;

public class SpRouter {

    static final String JSON_PREFIX = "SpRouter##";
    static final String ROUTE_BUILDER_KEY = "SpRouter##RouteBuilderParam";
    static final Gson GSON = new Gson();

    /**
     * The service as Sp.getService gives it; for an interface whose calls the pool's interceptors
     * do not yet route (no RouterServiceInterceptor listed), wrapped with one.
     */
    public static <T> T getService(Class<T> serviceClass) {
        T service = Sp.getService(serviceClass);
        if (service != null && serviceClass.isInterface()
                && !ServiceInterceptorChain.contains(service, RouterServiceInterceptor.class)) {
            service = ServiceInterceptorChain.wrap(serviceClass, service,
                    Collections.singletonList(new RouterServiceInterceptor()));
        }
        return service;
    }

    public static RouteBuilder build(String path) {
        return new RouteBuilder(path);
    }

    /** The route argument passed under key, read back from its JSON copy as type; null if absent. */
    public static Object getExtra(Activity activity, String key, Type type) {
        Intent intent = activity.getIntent();
        String json = intent != null ? intent.getStringExtra(JSON_PREFIX + key) : null;
        return json != null ? GSON.fromJson(json, type) : null;
    }
}
