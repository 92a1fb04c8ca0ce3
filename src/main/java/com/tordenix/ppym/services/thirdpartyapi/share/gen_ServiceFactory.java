/*
 * Answers every service-pool lookup for this package with nothing: null for single proxies and
 * instances, and an empty set for proxy lists.
 */
package com.tordenix.ppym.services.thirdpartyapi.share;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.HashSet;

/**
 * No interface is declared in this package, so there is nothing to list.
 */
public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Every class, whatever is passed, gives null.
     */
    @Override
    public ServiceProxy createServiceProxy(Class intf) {
        return null;
    }

    /**
     * An empty set is returned rather than null, so callers can iterate the result without a null
     * check.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class intf) {
        return new HashSet<>();
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class intf) {
        // Every class gives null.
        return null;
    }

    @Override
    public IService createInstance(Class<?> intf) {
        // Nothing is ever built here, so every class gives null.
        return null;
    }
}
