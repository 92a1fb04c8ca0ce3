// Stand-in for the service-pool library (chao.*), which no registry serves: the marker of a
// service that is run once at start-up (see AbsInitServiceManager and DependencyManager).
package chao.java.tools.servicepool;

public interface IInitService {
}
