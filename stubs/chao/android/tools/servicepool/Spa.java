// Stand-in for the service-pool library (chao.*), which no registry serves: the Android face of
// the service pool: init(Context) keeps the application context and runs the init services
// listed in the generated InitServiceManagerInstance; lookups are those of Sp.
package chao.android.tools.servicepool;

import android.content.Context;

import chao.android.tools.servicepool.init.DefaultDependencyManager;
import chao.java.tools.servicepool.AbsInitServiceManager;
import chao.java.tools.servicepool.DependencyManager;
import chao.java.tools.servicepool.Sp;

public class Spa extends Sp {

    private static final String INIT_MANAGER_CLASS = "chao.java.tools.servicepool.gen.InitServiceManagerInstance";

    private static volatile Context context;
    private static boolean initialised;

    /** Keeps the application context, then runs each listed init service once (a second call only updates the context). */
    public static void init(Context context) {
        Context applicationContext = context.getApplicationContext();
        Spa.context = applicationContext != null ? applicationContext : context;
        synchronized (Spa.class) {
            if (initialised) {
                return;
            }
            initialised = true;
        }
        AbsInitServiceManager manager = loadBuiltIn(INIT_MANAGER_CLASS, AbsInitServiceManager.class);
        if (manager == null) {
            return;
        }
        DependencyManager dependencyManager = findService(DependencyManager.class);
        if (dependencyManager == null) {
            dependencyManager = new DefaultDependencyManager();
        }
        dependencyManager.initServices(manager.getInitServices());
    }

    /** The application context given to init, or null before init. */
    public static Context getContext() {
        return context;
    }

    /** Same as Sp.getService; declared here too so that every caller (Kotlin included) finds it on Spa. */
    public static <T> T getService(Class<T> serviceClass) {
        return Sp.getService(serviceClass);
    }
}
