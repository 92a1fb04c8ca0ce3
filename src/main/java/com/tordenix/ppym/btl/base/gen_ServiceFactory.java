/*
 * Answers the service pool's class lookups with BtlBaseInit, the only class it knows: exact-class
 * calls compare with ==, supertype calls test assignability, and each call builds a new
 * ServiceProxy or instance instead of keeping one. Every proxy gets the same arguments, among them
 * the scope from BtlBaseInit's @Service annotation.
 */
package com.tordenix.ppym.btl.base;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds the service proxy for the base layer's one pool-registered class, BtlBaseInit.
 */
@SuppressWarnings("all")
public class gen_ServiceFactory implements IServiceFactory {
    /**
     * Only the exact class matches; asking with IService or a superclass of BtlBaseInit gets null
     * here, unlike createServiceProxy.
     */
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if(serviceClass == com.tordenix.ppym.btl.base.BtlBaseInit.class) {
            Class clazz = com.tordenix.ppym.btl.base.BtlBaseInit.class;
            ArrayList<Class> interfaces = new ArrayList<>();
            // -268435456 repeats the scope of BtlBaseInit's @Service annotation, and the interface
            // list is passed empty.
            return new ServiceProxy<>(clazz, this, 3, -268435456, false, false, interfaces);
        }
        return null;
    }

    /**
     * Creates the instance with the no-argument constructor. Unknown classes return null.
     */
    public IService createInstance(Class clazz) {
        if(clazz == com.tordenix.ppym.btl.base.BtlBaseInit.class) {
            return new com.tordenix.ppym.btl.base.BtlBaseInit();
        }
        return null;
    }

    /**
     * Matches by assignability. The set is empty when nothing matches.
     */
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if(interfaceClass.isAssignableFrom(com.tordenix.ppym.btl.base.BtlBaseInit.class)) {
            Class clazz = com.tordenix.ppym.btl.base.BtlBaseInit.class;
            ArrayList<Class> interfaces = new ArrayList<>();
            proxies.add(new ServiceProxy<>(clazz, this, 3, -268435456, false, false, interfaces));
        }
        return proxies;
    }

    /**
     * Returns BtlBaseInit when it matches, or null.
     */
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        // Any supertype matches, e.g. IService.class, since BtlBaseInit implements IService; the
        // proxy then has the same arguments as the fixed one.
        if(interfaceClass.isAssignableFrom(com.tordenix.ppym.btl.base.BtlBaseInit.class)) {
            Class clazz = com.tordenix.ppym.btl.base.BtlBaseInit.class;
            ArrayList<Class> interfaces = new ArrayList<>();
            return new ServiceProxy<>(clazz, this, 3, -268435456, false, false, interfaces);
        }
        return null;
    }

}
