// Stand-in for the service-pool library (chao.*), which no registry serves: how an
// IServiceInterceptor lets a service call go on or stops it.
package chao.java.tools.servicepool;

import java.lang.reflect.Method;

public interface IServiceInterceptorCallback {

    void onContinue(Method method, Object... args);

    void onInterrupt(Object returnValue);
}
