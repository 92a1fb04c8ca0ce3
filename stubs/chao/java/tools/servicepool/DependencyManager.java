// Stand-in for the service-pool library (chao.*), which no registry serves: runs the listed init
// services, each once, in their @Init order (implemented by DefaultDependencyManager).
package chao.java.tools.servicepool;

import java.util.List;

public interface DependencyManager {

    void initServices(List<Class<? extends IInitService>> serviceClasses);
}
