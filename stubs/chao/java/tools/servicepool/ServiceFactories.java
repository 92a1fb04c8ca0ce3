// Stand-in for the service-pool library (chao.*), which no registry serves: the registry that maps
// a package name to that package's generated gen_ServiceFactory.
package chao.java.tools.servicepool;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactories {

    private final Map<String, IServiceFactory> factories = new HashMap<>();

    public void addFactory(String packageName, IServiceFactory factory) {
        factories.put(packageName, factory);
    }

    public IServiceFactory getServiceFactory(String packageName) {
        return factories.get(packageName);
    }
}
