/*
 * Tells the service pool how to find and build ConvertLinkExecution. Lookups by a base class
 * produce a proxy for it, and instances are created on request. Each proxy is built with the same
 * constructor arguments.
 */
package com.tordenix.ppym.commodity.executions;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class baseClass) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();
        // isAssignableFrom matches when baseClass is ConvertLinkExecution itself or any of its
        // supertypes or interfaces, such as IService; otherwise the set is returned empty.
        if (baseClass.isAssignableFrom(ConvertLinkExecution.class)) {
            serviceProxies.add(new ServiceProxy<>(
                    ConvertLinkExecution.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()));
        }
        return serviceProxies;
    }

    @Override
    public IService createInstance(Class<?> classType) {
        if (classType == ConvertLinkExecution.class) {
            // A new object is created on every call; any type other than ConvertLinkExecution
            // yields null.
            return new ConvertLinkExecution();
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class baseClass) {
        // Unlike the other lookups, this requires the exact class, so a supertype such as IService
        // gets null here.
        if (baseClass == ConvertLinkExecution.class) {
            return new ServiceProxy<>(
                    ConvertLinkExecution.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            );
        }
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class baseClass) {
        // Same supertype matching as createServiceProxies, but a single proxy or null is returned.
        if (baseClass.isAssignableFrom(ConvertLinkExecution.class)) {
            return new ServiceProxy<>(
                    ConvertLinkExecution.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            );
        }
        return null;
    }

}
