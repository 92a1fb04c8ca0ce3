// Stand-in for the service-pool library (chao.*), which no registry serves: the dynamic proxy
// that runs the IServiceInterceptors, in order, before a call reaches the service itself.
package chao.java.tools.servicepool;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class ServiceInterceptorChain implements InvocationHandler {

    private final Class<?> serviceClass;
    private final Object target;
    private final List<IServiceInterceptor> interceptors;

    private ServiceInterceptorChain(Class<?> serviceClass, Object target,
                                    List<? extends IServiceInterceptor> interceptors) {
        this.serviceClass = serviceClass;
        this.target = target;
        this.interceptors = new ArrayList<>(interceptors);
    }

    /** The interface serviceClass, implemented by a proxy that runs the interceptors first. */
    public static <T> T wrap(Class<T> serviceClass, Object target,
                             List<? extends IServiceInterceptor> interceptors) {
        ClassLoader loader = serviceClass.getClassLoader() != null
                ? serviceClass.getClassLoader() : ServiceInterceptorChain.class.getClassLoader();
        Object proxy = Proxy.newProxyInstance(loader, new Class<?>[]{serviceClass},
                new ServiceInterceptorChain(serviceClass, target, interceptors));
        return serviceClass.cast(proxy);
    }

    /** Whether service is such a proxy and one of its interceptors is an interceptorClass. */
    public static boolean contains(Object service, Class<?> interceptorClass) {
        if (service == null || !Proxy.isProxyClass(service.getClass())) {
            return false;
        }
        InvocationHandler handler = Proxy.getInvocationHandler(service);
        if (!(handler instanceof ServiceInterceptorChain)) {
            return false;
        }
        for (IServiceInterceptor interceptor : ((ServiceInterceptorChain) handler).interceptors) {
            if (interceptorClass.isInstance(interceptor)) {
                return true;
            }
        }
        return false;
    }

    private static Object unwrap(Object service) {
        if (service != null && Proxy.isProxyClass(service.getClass())
                && Proxy.getInvocationHandler(service) instanceof ServiceInterceptorChain) {
            return ((ServiceInterceptorChain) Proxy.getInvocationHandler(service)).target;
        }
        return service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object[] arguments = args != null ? args : new Object[0];
        if (method.getDeclaringClass() == Object.class) {
            if ("equals".equals(method.getName())) {
                // Two proxies of the same (e.g. global) service are equal.
                return target.equals(unwrap(arguments[0]));
            }
            return invokeTarget(method, arguments);
        }
        return proceed(0, method, arguments);
    }

    private Object proceed(int index, Method method, Object[] args) throws Throwable {
        if (index >= interceptors.size()) {
            return invokeTarget(method, args);
        }
        Outcome outcome = new Outcome();
        interceptors.get(index).intercept(serviceClass, target, method, args,
                new IServiceInterceptorCallback() {
                    @Override
                    public void onContinue(Method nextMethod, Object... nextArgs) {
                        if (outcome.done) {
                            return;
                        }
                        outcome.done = true;
                        Method m = nextMethod != null ? nextMethod : method;
                        Object[] a = nextArgs == null
                                || (nextArgs.length == 0 && m.getParameterTypes().length > 0)
                                ? args : nextArgs;
                        try {
                            outcome.value = proceed(index + 1, m, a);
                        } catch (Throwable error) {
                            if (outcome.returned) {
                                // The interceptor went on later, on its own: nobody waits for the
                                // call any more, so the error can only be logged.
                                Sp.getLogger().log("service call " + m.getName() + " failed", error);
                            } else {
                                outcome.error = error;
                            }
                        }
                    }

                    @Override
                    public void onInterrupt(Object returnValue) {
                        if (outcome.done) {
                            return;
                        }
                        outcome.done = true;
                        outcome.value = returnValue;
                    }
                });
        outcome.returned = true;
        if (outcome.error != null) {
            throw outcome.error;
        }
        Class<?> returnType = method.getReturnType();
        if (!outcome.done || (outcome.value == null && returnType.isPrimitive())) {
            // Not decided yet (the interceptor answers later) or nothing to return.
            return NoOpInstantiator.defaultValue(returnType);
        }
        return outcome.value;
    }

    private Object invokeTarget(Method method, Object[] args) throws Throwable {
        try {
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static final class Outcome {
        volatile boolean done;
        volatile boolean returned;
        Object value;
        Throwable error;
    }
}
