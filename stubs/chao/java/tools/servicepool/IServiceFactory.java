// Stand-in for the service-pool library (chao.*), which no registry serves: what each generated
// per-package gen_ServiceFactory answers for the classes it lists.
package chao.java.tools.servicepool;

import java.util.HashSet;

public interface IServiceFactory {

    /** A new instance of exactly this listed class, or null when the class is not listed. */
    IService createInstance(Class<?> serviceClass);

    /** The proxy of exactly this listed class, or null. */
    ServiceProxy<?> createFixedServiceProxy(Class<?> serviceClass);

    /** The proxy of the first listed class assignable to the given type, or null. */
    ServiceProxy<?> createServiceProxy(Class<?> serviceClass);

    /** The proxies of every listed class assignable to the given type (never null). */
    @SuppressWarnings("rawtypes")
    HashSet<ServiceProxy> createServiceProxies(Class<?> serviceClass);
}
