// Stand-in for the service-pool library (chao.*), which no registry serves: the route table that
// the generated PathServicesInstance fills with put(path, class).
package chao.java.tools.servicepool;

import java.util.HashMap;
import java.util.Map;

public class PathServices implements IPathService {

    private final Map<String, Class<? extends IService>> services = new HashMap<>();

    /** A later put for the same path replaces the earlier class. */
    public void put(String path, Class<? extends IService> serviceClass) {
        services.put(path, serviceClass);
    }

    @Override
    public Class<? extends IService> get(String path) {
        return path == null ? null : services.get(path);
    }
}
