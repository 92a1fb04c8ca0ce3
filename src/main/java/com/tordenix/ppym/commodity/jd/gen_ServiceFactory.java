/*
 * Gives the service pool ServiceProxy descriptors and new instances for JDMallActivity and
 * JdBrandActivity, each built with the same fixed argument values. Each method checks
 * JDMallActivity first and then JdBrandActivity. Lookups by an exact class and lookups by a
 * supertype match in different ways.
 */
package com.tordenix.ppym.commodity.jd;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @SuppressWarnings({"unchecked"})
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        // Uses isAssignableFrom, so asking for a shared supertype such as IService returns proxies
        // for both activities, while asking for one activity class returns only its own proxy.
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.commodity.jd.JDMallActivity.class)) {
            serviceProxies.add(new ServiceProxy(com.tordenix.ppym.commodity.jd.JDMallActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()));
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.commodity.jd.JdBrandActivity.class)) {
            serviceProxies.add(new ServiceProxy(com.tordenix.ppym.commodity.jd.JdBrandActivity.class, this, 3, -268435453, false, false, new ArrayList<String>()));
        }
        return serviceProxies;
    }

    @SuppressWarnings({"unchecked"})
    public IService createInstance(Class<?> serviceClass) {
        // Needs the exact class; any other class, including a supertype, yields null.
        if (serviceClass == com.tordenix.ppym.commodity.jd.JDMallActivity.class) {
            return new com.tordenix.ppym.commodity.jd.JDMallActivity();
        } else if (serviceClass == com.tordenix.ppym.commodity.jd.JdBrandActivity.class) {
            return new com.tordenix.ppym.commodity.jd.JdBrandActivity();
        } else {
            return null;
        }
    }

    @SuppressWarnings({"unchecked"})
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Matches the exact class only and builds a new proxy on each call; an unknown class
        // returns null.
        if (serviceClass == com.tordenix.ppym.commodity.jd.JDMallActivity.class) {
            return new ServiceProxy(com.tordenix.ppym.commodity.jd.JDMallActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass == com.tordenix.ppym.commodity.jd.JdBrandActivity.class) {
            return new ServiceProxy(com.tordenix.ppym.commodity.jd.JdBrandActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        }
    return null;
}

    @SuppressWarnings({"unchecked"})
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // Matches by supertype like createServiceProxies but returns only the first hit, so asking
        // for IService yields the JDMallActivity proxy because that class is checked first.
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.commodity.jd.JDMallActivity.class)) {
            return new ServiceProxy(com.tordenix.ppym.commodity.jd.JDMallActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else if (serviceClass.isAssignableFrom(com.tordenix.ppym.commodity.jd.JdBrandActivity.class)) {
            return new ServiceProxy(com.tordenix.ppym.commodity.jd.JdBrandActivity.class, this, 3, -268435453, false, false, new ArrayList<String>());
        } else {
            return null;
        }
    }
}
