/*
 * Tells the servicepool framework how to build BuildServiceImpl, the one class this factory knows.
 * Any other class yields null, or an empty set from createServiceProxies. createInstance and
 * createFixedServiceProxy match only the exact implementation class. The other two match any
 * supertype of it, such as the BuildService interface or IService.
 */
package com.tordenix.ppym.serviceimpl;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == BuildServiceImpl.class) {
            return new BuildServiceImpl();
        }
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // isAssignableFrom is true when serviceClass is BuildServiceImpl or any class or interface
        // it extends or implements.
        if (serviceClass.isAssignableFrom(BuildServiceImpl.class)) {
            // The scope argument repeats the value in BuildServiceImpl's @Service annotation.
            return new ServiceProxy(BuildServiceImpl.class,this,3,-268435456,true,false,new ArrayList<>());
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == BuildServiceImpl.class) {
            return new ServiceProxy(BuildServiceImpl.class,this,3,-268435456,true,false,new ArrayList<>());
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        // With no match, this returns an empty set rather than null.
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if (serviceClass.isAssignableFrom(BuildServiceImpl.class)) {
            proxies.add(new ServiceProxy(BuildServiceImpl.class,this,3,-268435456,true,false,new ArrayList<>()));
        }
        return proxies;
    }
}
