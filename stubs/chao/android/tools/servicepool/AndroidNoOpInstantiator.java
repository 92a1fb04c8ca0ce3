// Stand-in for the service-pool library (chao.*), which no registry serves: the do-nothing answer
// for a service nothing implements: for an interface a proxy whose methods do nothing and return
// null / 0 / false; for a class a new instance from its no-arg constructor, else null.
package chao.android.tools.servicepool;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.NoOpInstantiator;

public class AndroidNoOpInstantiator implements NoOpInstantiator, IService {

    @Override
    public <T> T newInstance(Class<T> type) {
        if (type.isInterface()) {
            ClassLoader loader = type.getClassLoader() != null
                    ? type.getClassLoader() : AndroidNoOpInstantiator.class.getClassLoader();
            Object proxy = Proxy.newProxyInstance(loader, new Class<?>[]{type}, (self, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals":
                            return self == args[0];
                        case "hashCode":
                            return System.identityHashCode(self);
                        default:
                            return "NoOp(" + type.getName() + ")";
                    }
                }
                return NoOpInstantiator.defaultValue(method.getReturnType());
            });
            return type.cast(proxy);
        }
        if (Modifier.isAbstract(type.getModifiers())) {
            return null;
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
