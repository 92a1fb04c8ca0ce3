/*
 * Lets the service pool find and build RiceDetailsActivity. Each method either matches the
 * requested class and returns a proxy or a new instance, or returns an empty set or null.
 */
package com.tordenix.ppym.warehouse;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory{
    @Override
     public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
         HashSet<ServiceProxy> services = new HashSet<>();
         // isAssignableFrom matches RiceDetailsActivity and any of its supertypes or interfaces,
         // so asking for IService also yields this proxy.
         if (clazz.isAssignableFrom(RiceDetailsActivity.class)){
            services.add(new ServiceProxy<>(RiceDetailsActivity.class, this,  3, 0xF0000003, false, false, new ArrayList<>()));
        }
        return services;
    }

    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        if (clazz.isAssignableFrom(RiceDetailsActivity.class)){
            return new ServiceProxy<>(RiceDetailsActivity.class, this,  3, 0xF0000003, false, false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // Unlike the two lookups above, this method and createInstance match only the exact class.
        if (clazz == RiceDetailsActivity.class) {
            return new ServiceProxy<>(RiceDetailsActivity.class, this, 3, 0xF0000003, false, false, new ArrayList<>());
        }
        return null;
    }
    @Override
    public IService createInstance(Class<?> clazz) {
        if (clazz == RiceDetailsActivity.class) {
            return new RiceDetailsActivity();
        }
        return null;
    }
}
