// Stand-in for the service-pool library (chao.*), which no registry serves: runs each listed init
// service once: made through the pool (Sp.getFixedService), then onInit(application context);
// higher @Init priority first, list order otherwise; @Init(lazy = true) ones when the main
// thread is next idle.
package chao.android.tools.servicepool.init;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.DependencyManager;
import chao.java.tools.servicepool.IInitService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.Sp;
import chao.java.tools.servicepool.annotation.Init;

public class DefaultDependencyManager implements DependencyManager, IService {

    private final Set<Class<?>> started = new HashSet<>();

    @Override
    public void initServices(List<Class<? extends IInitService>> serviceClasses) {
        List<Class<? extends IInitService>> ordered = new ArrayList<>(serviceClasses);
        // List.sort is stable: equal priorities keep the list order.
        ordered.sort((a, b) -> Integer.compare(priorityOf(b), priorityOf(a)));
        List<Class<? extends IInitService>> lazy = new ArrayList<>();
        for (Class<? extends IInitService> serviceClass : ordered) {
            synchronized (started) {
                if (!started.add(serviceClass)) {
                    continue;
                }
            }
            Init init = serviceClass.getAnnotation(Init.class);
            if (init != null && init.lazy()) {
                lazy.add(serviceClass);
            } else {
                run(serviceClass);
            }
        }
        if (lazy.isEmpty()) {
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null && Looper.myLooper() == mainLooper) {
            Looper.myQueue().addIdleHandler(() -> {
                for (Class<? extends IInitService> serviceClass : lazy) {
                    run(serviceClass);
                }
                return false;
            });
        } else {
            for (Class<? extends IInitService> serviceClass : lazy) {
                run(serviceClass);
            }
        }
    }

    private static int priorityOf(Class<?> serviceClass) {
        Init init = serviceClass.getAnnotation(Init.class);
        return init != null ? init.priority() : 3;
    }

    private void run(Class<? extends IInitService> serviceClass) {
        try {
            Object service = Sp.getFixedService(serviceClass);
            if (service instanceof AndroidInitService) {
                ((AndroidInitService) service).onInit(Spa.getContext());
            } else {
                Sp.getLogger().log("init service " + serviceClass.getName() + " could not be made");
            }
        } catch (RuntimeException | LinkageError e) {
            // One failing init service does not stop the others.
            Sp.getLogger().log("init service " + serviceClass.getName() + " failed", e);
        }
    }
}
