// Stand-in for the service-pool library (chao.*), which no registry serves: the route table as the
// pool hands it out (Sp.getService(IPathService.class)): path -> class.
package chao.java.tools.servicepool;

public interface IPathService {

    /** The class registered for this exact path, or null. */
    Class<? extends IService> get(String path);
}
