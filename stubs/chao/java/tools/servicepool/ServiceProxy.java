// Stand-in for the service-pool library (chao.*), which no registry serves: one listed service
// class with its factory, priority, scope and interception flag; hands out its instance per scope.
package chao.java.tools.servicepool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceProxy<T> {

    /** One shared instance for the whole process. */
    public static final int SCOPE_GLOBAL = 0xF0000000;
    /** A new instance on every lookup. */
    public static final int SCOPE_ONCE = 0xF0000003;

    /** Global instances, keyed by class, shared by every proxy of that class in every factory. */
    private static final Map<Class<?>, Object> GLOBAL_INSTANCES = new HashMap<>();

    private final Class<?> serviceClass;
    private final IServiceFactory factory;
    private final int priority;
    private final int scope;
    private final boolean disableIntercept;

    /**
     * The generated factories also pass an async flag and a list (dependencies / agents); this
     * stand-in has no use for them.
     */
    public ServiceProxy(Class<?> serviceClass, IServiceFactory factory, int priority, int scope,
                        boolean disableIntercept, boolean async, List<?> dependencies) {
        this.serviceClass = serviceClass;
        this.factory = factory;
        this.priority = priority;
        this.scope = scope;
        this.disableIntercept = disableIntercept;
    }

    public Class<?> getServiceClass() {
        return serviceClass;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isDisableIntercept() {
        return disableIntercept;
    }

    /** The instance for this lookup: the shared one for SCOPE_GLOBAL, a new one otherwise. */
    @SuppressWarnings("unchecked")
    public T getService() {
        if (scope != SCOPE_GLOBAL) {
            return (T) newInstance();
        }
        // The lock is re-entrant, so a global service whose constructor looks up another global
        // service on the same thread does not block.
        synchronized (GLOBAL_INSTANCES) {
            Object instance = GLOBAL_INSTANCES.get(serviceClass);
            if (instance == null) {
                instance = newInstance();
                if (instance != null) {
                    GLOBAL_INSTANCES.put(serviceClass, instance);
                }
            }
            return (T) instance;
        }
    }

    private Object newInstance() {
        Object instance = factory != null ? factory.createInstance(serviceClass) : null;
        if (instance == null) {
            try {
                instance = serviceClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException | RuntimeException e) {
                Sp.getLogger().log("cannot create " + serviceClass.getName(), e);
            }
        }
        return instance;
    }
}
