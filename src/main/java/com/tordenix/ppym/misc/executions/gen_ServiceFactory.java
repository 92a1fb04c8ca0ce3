/*
 * Answers the service pool's questions about one implementation, RouterNavigationExecution.
 * createFixedServiceProxy and createInstance match only that exact class, while
 * createServiceProxies and createServiceProxy match any type the class can be assigned to. Each
 * proxy is built new on every call and carries this factory along with the class.
 */
package com.tordenix.ppym.misc.executions;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Knows only RouterNavigationExecution, which is registered once here even though it serves two paths.
 */
public class gen_ServiceFactory implements IServiceFactory {
    /**
     * A subclass or an interface of RouterNavigationExecution gets null here, since the test is
     * class identity.
     */
    @Override public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == com.tordenix.ppym.misc.executions.RouterNavigationExecution.class) {
            // The same constructor arguments appear in the two proxy builders below; keep all
            // three in step so every lookup describes the class alike.
            return new ServiceProxy(
                    com.tordenix.ppym.misc.executions.RouterNavigationExecution.class,
                    this,
                    3, -268435453,
                    false, false, new ArrayList<>());
        }
        return null;
    }

    @Override public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == com.tordenix.ppym.misc.executions.RouterNavigationExecution.class) {
            // A new object on every call; nothing is cached here.
            return new com.tordenix.ppym.misc.executions.RouterNavigationExecution();
        }
        return null;
    }

    @Override public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> serviceSet = new HashSet<>();
        // The asked type is the receiver, so IService, Object or any supertype of
        // RouterNavigationExecution matches; an unrelated type gives an empty set, not null.
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.misc.executions.RouterNavigationExecution.class)) {
            serviceSet.add(new ServiceProxy(
                    com.tordenix.ppym.misc.executions.RouterNavigationExecution.class,
                    this,
                    3, -268435453,
                    false, false,
                    new ArrayList<>()));
        }
        return serviceSet;
    }

    @Override public ServiceProxy createServiceProxy(Class serviceClass) {
        // Same test as createServiceProxies, but yields one proxy, or null for an unrelated type.
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.misc.executions.RouterNavigationExecution.class)) {
            return new ServiceProxy(
                    com.tordenix.ppym.misc.executions.RouterNavigationExecution.class,
                    this,
                    3, -268435453,
                    false, false,
                    new ArrayList<>());
        }
        return null;
    }
}
