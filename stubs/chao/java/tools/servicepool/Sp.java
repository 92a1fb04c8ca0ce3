// Stand-in for the service-pool library (chao.*), which no registry serves: the service pool.
// It finds a service through the generated gen_ServiceFactory of the asked type's own package
// (registry ServiceFactoriesInstance, loaded by name on first use), falls back to a do-nothing
// stand-in, and runs the listed IServiceInterceptors on calls made on service interfaces.
package chao.java.tools.servicepool;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Sp {

    private static final String FACTORIES_CLASS = "chao.java.tools.servicepool.gen.ServiceFactoriesInstance";
    private static final String PATHS_CLASS = "chao.java.tools.servicepool.gen.PathServicesInstance";
    private static final String NO_OP_CLASS = "chao.android.tools.servicepool.AndroidNoOpInstantiator";

    private static ServiceFactories factories;
    private static IPathService pathServices;
    private static NoOpInstantiator noOpInstantiator;
    private static boolean noOpLoaded;
    private static volatile ILogger logger;
    private static volatile List<IServiceInterceptor> serviceInterceptors;
    private static final ThreadLocal<Boolean> resolvingInterceptors = new ThreadLocal<>();
    private static final Set<Class<?>> reportedMissing = new HashSet<>();

    /**
     * The implementation of serviceClass: for an interface or abstract class the first class that
     * its package's factory lists for it, for a concrete class that class itself. With nothing
     * listed, a do-nothing stand-in (an interface) or a plain new instance (a class).
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> serviceClass) {
        if (serviceClass == IPathService.class) {
            return (T) pathServices();
        }
        ServiceProxy<?> proxy = findProxy(serviceClass);
        Object service = proxy != null ? proxy.getService() : null;
        if (service == null) {
            service = noOp(serviceClass);
        }
        if (service != null && serviceClass.isInterface()
                && (proxy == null || !proxy.isDisableIntercept())) {
            List<IServiceInterceptor> interceptors = serviceInterceptors();
            if (!interceptors.isEmpty()) {
                service = ServiceInterceptorChain.wrap(serviceClass, service, interceptors);
            }
        }
        return (T) service;
    }

    /** The instance of exactly this class, as its package's factory makes it (else its no-arg constructor). */
    @SuppressWarnings("unchecked")
    public static <T> T getFixedService(Class<T> serviceClass) {
        IServiceFactory factory = factoryOf(serviceClass);
        ServiceProxy<?> proxy = factory != null ? factory.createFixedServiceProxy(serviceClass) : null;
        Object service = proxy != null ? proxy.getService() : null;
        return service != null ? (T) service : noOp(serviceClass);
    }

    /** The instance of the class that the route table names for path, or null. */
    public static Object getService(String path) {
        Class<? extends IService> serviceClass = pathServices().get(path);
        if (serviceClass == null) {
            getLogger().log("no service for path " + path);
            return null;
        }
        return getFixedService(serviceClass);
    }

    /** One instance of every class the factory of serviceClass's package lists for it, highest priority first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> List<T> getServices(Class<T> serviceClass) {
        IServiceFactory factory = factoryOf(serviceClass);
        List<T> services = new ArrayList<>();
        if (factory == null) {
            return services;
        }
        List<ServiceProxy> proxies = new ArrayList<>(factory.createServiceProxies(serviceClass));
        // HashSet order is arbitrary: sort by priority, then by name, so the order is stable.
        proxies.sort((a, b) -> a.getPriority() != b.getPriority()
                ? Integer.compare(b.getPriority(), a.getPriority())
                : a.getServiceClass().getName().compareTo(b.getServiceClass().getName()));
        for (ServiceProxy proxy : proxies) {
            Object service = proxy.getService();
            if (service != null) {
                services.add((T) service);
            }
        }
        return services;
    }

    /** The pool's logger: the first ILogger listed (AndroidLogger), else a plain Logger. */
    public static ILogger getLogger() {
        ILogger current = logger;
        if (current == null) {
            // No lock while the logger is made (two threads may both make one; either will do).
            ILogger listed = findService(ILogger.class);
            current = listed != null ? listed : new Logger();
            logger = current;
        }
        return current;
    }

    /** Like getService, but null when nothing is listed, and never intercepted. */
    protected static <T> T findService(Class<T> serviceClass) {
        ServiceProxy<?> proxy = findProxy(serviceClass);
        return proxy != null ? serviceClass.cast(proxy.getService()) : null;
    }

    /** A new instance of a built-in class loaded by name, or null when it is not in the build. */
    protected static <T> T loadBuiltIn(String className, Class<T> type) {
        try {
            return type.cast(Class.forName(className).getConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            // Not through getLogger(): the logger itself is found through these built-ins.
            System.err.println("[Sp] " + className + " is not available: " + e);
            return null;
        }
    }

    private static ServiceProxy<?> findProxy(Class<?> serviceClass) {
        IServiceFactory factory = factoryOf(serviceClass);
        if (factory == null) {
            return null;
        }
        boolean abstractType = serviceClass.isInterface()
                || Modifier.isAbstract(serviceClass.getModifiers());
        return abstractType ? factory.createServiceProxy(serviceClass)
                : factory.createFixedServiceProxy(serviceClass);
    }

    private static IServiceFactory factoryOf(Class<?> serviceClass) {
        String name = serviceClass.getName();
        int dot = name.lastIndexOf('.');
        return factories().getServiceFactory(dot < 0 ? "" : name.substring(0, dot));
    }

    private static synchronized ServiceFactories factories() {
        if (factories == null) {
            ServiceFactories loaded = loadBuiltIn(FACTORIES_CLASS, ServiceFactories.class);
            factories = loaded != null ? loaded : new ServiceFactories();
        }
        return factories;
    }

    private static synchronized IPathService pathServices() {
        if (pathServices == null) {
            IPathService loaded = loadBuiltIn(PATHS_CLASS, PathServices.class);
            pathServices = loaded != null ? loaded : new PathServices();
        }
        return pathServices;
    }

    private static <T> T noOp(Class<T> serviceClass) {
        NoOpInstantiator instantiator;
        boolean firstMiss;
        synchronized (Sp.class) {
            if (!noOpLoaded) {
                noOpLoaded = true;
                noOpInstantiator = loadBuiltIn(NO_OP_CLASS, NoOpInstantiator.class);
            }
            instantiator = noOpInstantiator;
            firstMiss = serviceClass.isInterface() && reportedMissing.add(serviceClass);
        }
        if (firstMiss) {
            getLogger().log("no implementation of " + serviceClass.getName() + ", it does nothing");
        }
        return instantiator != null ? instantiator.newInstance(serviceClass) : null;
    }

    private static List<IServiceInterceptor> serviceInterceptors() {
        List<IServiceInterceptor> current = serviceInterceptors;
        if (current != null) {
            return current;
        }
        if (resolvingInterceptors.get() != null) {
            // An interceptor's own constructor asked for a service: it gets the plain one.
            return Collections.emptyList();
        }
        // No lock while the interceptors are made: their constructors may look up other services.
        resolvingInterceptors.set(Boolean.TRUE);
        try {
            current = Collections.unmodifiableList(getServices(IServiceInterceptor.class));
        } finally {
            resolvingInterceptors.remove();
        }
        serviceInterceptors = current;
        return current;
    }
}
