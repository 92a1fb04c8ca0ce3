// Stand-in for the service-pool library (chao.*), which no registry serves: the plain-Java logger
// (standard out / standard error), used when no other ILogger is listed.
package chao.java.tools.servicepool;

public class Logger implements ILogger, IService {

    @Override
    public void log(String message) {
        System.out.println("[Sp] " + message);
    }

    @Override
    public void log(String message, Throwable error) {
        System.err.println("[Sp] " + message);
        if (error != null) {
            error.printStackTrace();
        }
    }
}
