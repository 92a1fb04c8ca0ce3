// Stand-in for the service-pool library (chao.*), which no registry serves: the ordered list of
// init services that the generated InitServiceManagerInstance fills; a class listed twice is kept once.
package chao.java.tools.servicepool;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class AbsInitServiceManager {

    private final Set<Class<? extends IInitService>> initServices = new LinkedHashSet<>();

    protected void addInitService(Class<? extends IInitService> serviceClass) {
        initServices.add(serviceClass);
    }

    /** The listed classes in the order of their first addInitService call. */
    public List<Class<? extends IInitService>> getInitServices() {
        return new ArrayList<>(initServices);
    }
}
