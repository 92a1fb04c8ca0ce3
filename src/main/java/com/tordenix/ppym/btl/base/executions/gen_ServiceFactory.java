/*
 * Maps the four execution classes (DialogExecution, ToastExecution, AppExecution,
 * NetworkExecution) to service-pool proxies and to fresh instances. The two exact methods,
 * createFixedServiceProxy and createInstance, compare class identity. The two lookup methods use
 * isAssignableFrom, so asking for an interface or supertype matches every execution class that
 * implements it. Each proxy gets this factory passed in, which links it back to createInstance
 * here. An unknown class gives null, or an empty set from createServiceProxies.
 */
package com.tordenix.ppym.btl.base.executions;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Identity comparison: only the exact class matches, so a subclass or interface passed
        // here falls through to null.
        if (serviceClass == DialogExecution.class) {
            // All four proxies carry the same constant arguments and a new empty list.
            return new ServiceProxy(DialogExecution.class, this, 3, -268435453, false,
                    false, new ArrayList());
        }
        if (serviceClass == ToastExecution.class) {
            return new ServiceProxy(ToastExecution.class, this, 3, -268435453, false,
                    false, new ArrayList());
        }
        if (serviceClass == AppExecution.class) {
            return new ServiceProxy(AppExecution.class, this, 3, -268435453, false,
                    false, new ArrayList());
        }
        if (serviceClass == NetworkExecution.class) {
            return new ServiceProxy(NetworkExecution.class, this, 3, -268435453, false,
                    false, new ArrayList());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Every call constructs a new object, and nothing is cached in this class.
        if (serviceClass == DialogExecution.class) {
            return new DialogExecution();
        }
        if (serviceClass == ToastExecution.class) {
            return new ToastExecution();
        }
        if (serviceClass == AppExecution.class) {
            return new AppExecution();
        }
        if (serviceClass == NetworkExecution.class) {
            return new NetworkExecution();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // The check runs from the requested type toward the execution class: it holds when
        // serviceClass is DialogExecution itself or one of its supertypes. Passing Object.class
        // therefore collects all four proxies.
        if (serviceClass.isAssignableFrom(DialogExecution.class)) {
            proxies.add(new ServiceProxy(DialogExecution.class, this, 3, -268435453, false,
                    false, new ArrayList()));
        }
        if (serviceClass.isAssignableFrom(ToastExecution.class)) {
            proxies.add(new ServiceProxy(ToastExecution.class, this, 3, -268435453, false,
                    false, new ArrayList()));
        }
        if (serviceClass.isAssignableFrom(AppExecution.class)) {
            proxies.add(new ServiceProxy(AppExecution.class, this, 3, -268435453, false,
                    false, new ArrayList()));
        }
        if (serviceClass.isAssignableFrom(NetworkExecution.class)) {
            proxies.add(new ServiceProxy(NetworkExecution.class, this, 3, -268435453, false,
                    false, new ArrayList()));
        }
        // An empty set, never null, when no execution class fits the requested type.
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // The matching is the same as createServiceProxies, but the first hit wins in the order
        // Dialog, Toast, App, Network. A supertype shared by all four always resolves to
        // DialogExecution.
        if (serviceClass.isAssignableFrom(DialogExecution.class)) {
            return new ServiceProxy(DialogExecution.class, this, 3, -268435453, false,
                    false, new ArrayList());
        }
        if (serviceClass.isAssignableFrom(ToastExecution.class)) {
            return new ServiceProxy(ToastExecution.class, this, 3, -268435453, false,
                    false, new ArrayList());
        }
        if (serviceClass.isAssignableFrom(AppExecution.class)) {
            return new ServiceProxy(AppExecution.class, this, 3, -268435453, false, false,
                    new ArrayList());
        }
        if (serviceClass.isAssignableFrom(NetworkExecution.class)) {
            return new ServiceProxy(NetworkExecution.class, this, 3, -268435453, false,
                    false, new ArrayList());
        }
        return null;
    }
}
