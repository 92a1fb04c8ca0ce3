/*
 * Answers the service pool's lookups for RequestServerServiceImpl, the only class it knows.
 * createServiceProxy and createServiceProxies match any class the implementation can be assigned
 * to, such as RequestServerService, while createFixedServiceProxy and createInstance need the
 * implementation class itself; any other class gets null or an empty set.
 */
package com.tordenix.ppym.network;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppym.btl.base.network.RequestServerServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Lookups of the interfaces declared in this package: RequestServerService is served by
 * RequestServerServiceImpl. MockService has no implementation.
 */
public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == RequestServerServiceImpl.class) {
            return new ServiceProxy(RequestServerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == RequestServerServiceImpl.class) {
            // Each call constructs a new instance.
            return new RequestServerServiceImpl();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // The check runs from the requested type to the implementation, so asking for
        // RequestServerService or IService both match.
        if (serviceClass.isAssignableFrom(RequestServerServiceImpl.class)) {
            proxies.add(new ServiceProxy(RequestServerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList()));
        }
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        if (serviceClass.isAssignableFrom(RequestServerServiceImpl.class)) {
            return new ServiceProxy(RequestServerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
        }
        return null;
    }
}
