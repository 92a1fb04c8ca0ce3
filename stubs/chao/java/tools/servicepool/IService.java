// Stand-in for the service-pool library (chao.*), which no registry serves: the marker every
// service, screen and execution that the generated factories build implements.
package chao.java.tools.servicepool;

public interface IService {
}
