/*
 * Gives the service pool proxies and new instances for RequestServerServiceImpl and
 * UrlServiceImpl. The exact-class methods compare by identity. createServiceProxies collects each
 * class the requested type is assignable from, and createServiceProxy returns the first match,
 * trying RequestServerServiceImpl before UrlServiceImpl. An unknown type gives null, or an empty
 * set.
 */
package com.tordenix.ppym.btl.base.network;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == RequestServerServiceImpl.class) {
            // The constant -268435456 here matches the scope in UrlServiceImpl's @Service
            // annotation.
            return new ServiceProxy(RequestServerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
        }
        if (serviceClass == UrlServiceImpl.class) {
            return new ServiceProxy(UrlServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Each call returns a new object; nothing here keeps instances.
        if (serviceClass == RequestServerServiceImpl.class) {
            return new RequestServerServiceImpl();
        }
        if (serviceClass == UrlServiceImpl.class) {
            return new UrlServiceImpl();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if (serviceClass.isAssignableFrom(RequestServerServiceImpl.class)) {
            proxies.add(new ServiceProxy(RequestServerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList()));
        }
        if (serviceClass.isAssignableFrom(UrlServiceImpl.class)) {
            proxies.add(new ServiceProxy(UrlServiceImpl.class, this, 3, -268435456, true, false, new ArrayList()));
        }
        // An empty set, never null, when neither class fits.
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // If both classes share the requested supertype, RequestServerServiceImpl is returned
        // because it is checked first.
        if (serviceClass.isAssignableFrom(RequestServerServiceImpl.class)) {
            return new ServiceProxy(RequestServerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
        }
        if (serviceClass.isAssignableFrom(UrlServiceImpl.class)) {
            return new ServiceProxy(UrlServiceImpl.class, this, 3, -268435456, true, false, new ArrayList());
        }
        return null;
    }
}
