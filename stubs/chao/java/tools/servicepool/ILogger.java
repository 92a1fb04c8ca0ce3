// Stand-in for the service-pool library (chao.*), which no registry serves: where the pool, the
// router and the bridge write their messages.
package chao.java.tools.servicepool;

public interface ILogger {

    void log(String message);

    void log(String message, Throwable error);
}
