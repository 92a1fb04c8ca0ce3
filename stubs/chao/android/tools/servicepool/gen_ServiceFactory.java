// Stand-in for the service-pool library (chao.*), which no registry serves: the factory of the
// package chao.android.tools.servicepool (named in ServiceFactoriesInstance). No service
// interface of this package has an implementation, so it lists nothing.
package chao.android.tools.servicepool;

import java.util.HashSet;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public IService createInstance(Class<?> serviceClass) {
        return null;
    }

    @Override
    public ServiceProxy<?> createFixedServiceProxy(Class<?> serviceClass) {
        return null;
    }

    @Override
    public ServiceProxy<?> createServiceProxy(Class<?> serviceClass) {
        return null;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public HashSet<ServiceProxy> createServiceProxies(Class<?> serviceClass) {
        return new HashSet<>();
    }
}
