// Stand-in for the service-pool library (chao.*), which no registry serves: sees every call made
// on a service interface fetched from the pool, before the service runs it.
package chao.java.tools.servicepool;

import java.lang.reflect.Method;

public interface IServiceInterceptor {

    /**
     * Must end by calling callback.onContinue (the call goes on, maybe with other arguments) or
     * callback.onInterrupt (the call stops here and returns the given value).
     *
     * @param originClass the service interface that was asked for
     * @param source      the service (or its do-nothing stand-in) that would run the call
     */
    void intercept(Class<?> originClass, Object source, Method method, Object[] args,
                   IServiceInterceptorCallback callback);
}
