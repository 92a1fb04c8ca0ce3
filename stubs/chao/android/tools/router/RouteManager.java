// Stand-in for the router library (chao.*), which no registry serves: carries out a route: the
// RouteInterceptors that the router's factory lists run first, by priority; then the path is
// looked up in the route table and, when it names an Activity, that Activity is started.
package chao.android.tools.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IPathService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.Sp;

public class RouteManager implements IService {

    public void navigation(RouteBuilder route, RouteNavigationCallback callback) {
        List<RouteInterceptor> interceptors = Sp.getServices(RouteInterceptor.class);
        proceed(interceptors, 0, route, callback);
    }

    private void proceed(List<RouteInterceptor> interceptors, int index, RouteBuilder route,
                         RouteNavigationCallback callback) {
        if (index >= interceptors.size()) {
            start(route, callback);
            return;
        }
        RouteInterceptor interceptor = interceptors.get(index);
        boolean[] answered = {false};
        RouteInterceptorCallback next = new RouteInterceptorCallback() {
            @Override
            public void onContinue(RouteBuilder continued) {
                if (!answer()) {
                    proceed(interceptors, index + 1, continued != null ? continued : route, callback);
                }
            }

            @Override
            public void onInterrupt(Throwable reason) {
                if (!answer()) {
                    Sp.getLogger().log("route " + route.path + " stopped by "
                            + interceptor.getClass().getSimpleName(), reason);
                    if (callback != null) {
                        callback.onInterrupt(route, reason);
                    }
                }
            }

            /** Marks the interceptor as answered; true if it had answered before. */
            private boolean answer() {
                synchronized (answered) {
                    boolean before = answered[0];
                    answered[0] = true;
                    return before;
                }
            }
        };
        try {
            interceptor.intercept(route, next);
        } catch (RuntimeException e) {
            // Also reached when a later step of a chain that went on at once failed.
            Sp.getLogger().log("route " + route.path + " failed", e);
            next.onInterrupt(e);
        }
    }

    private void start(RouteBuilder route, RouteNavigationCallback callback) {
        Class<?> target = Sp.getService(IPathService.class).get(route.path);
        if (target == null || !Activity.class.isAssignableFrom(target)) {
            Sp.getLogger().log("route lost: " + route.path + (target == null
                    ? " is not in the route table" : " names " + target.getName() + ", not an Activity"));
            if (callback != null) {
                callback.onLost(route);
            }
            return;
        }
        Context context = route.context != null ? route.context : Spa.getContext();
        Intent intent = new Intent(context, target);
        intent.putExtras(route.extras);
        intent.addFlags(route.flags);
        if (context instanceof Activity) {
            if (route.requestCode > 0) {
                ((Activity) context).startActivityForResult(intent, route.requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        if (callback != null) {
            callback.onArrival(route);
        }
    }
}
