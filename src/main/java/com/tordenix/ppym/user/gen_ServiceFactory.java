/*
 * Maps three classes in this package, CountryCodeActivity, UserInit and LogoffSuccessActivity, to
 * service proxies and instances for the service pool. createFixedServiceProxy and createInstance
 * need the exact class, while createServiceProxies and createServiceProxy accept any requested
 * type that one of the three classes is assignable to. createServiceProxies collects every match,
 * and createServiceProxy returns the first one in that fixed order. All methods return null or an
 * empty set when nothing matches. Every proxy gets the same constant arguments and this factory.
 */
package com.tordenix.ppym.user;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("all")
public class gen_ServiceFactory implements IServiceFactory {
    /**
     * Classes are compared by identity, so asking with a superclass or an interface returns null
     * here.
     */
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if(serviceClass == com.tordenix.ppym.user.CountryCodeActivity.class) {
            Class clazz = com.tordenix.ppym.user.CountryCodeActivity.class;
            ArrayList<Class> interfaces = new ArrayList<>();
            return new ServiceProxy<>(clazz, this, 3, -268435453, false, false, interfaces);
        } else if(serviceClass == com.tordenix.ppym.user.UserInit.class) {
            Class clazz = com.tordenix.ppym.user.UserInit.class;
            ArrayList<Class> interfaces = new ArrayList<>();
            return new ServiceProxy<>(clazz, this, 3, -268435453, false, false, interfaces);
        } else if(serviceClass == com.tordenix.ppym.user.LogoffSuccessActivity.class) {
            Class clazz = com.tordenix.ppym.user.LogoffSuccessActivity.class;
            ArrayList<Class> interfaces = new ArrayList<>();
            return new ServiceProxy<>(clazz, this, 3, -268435453, false, false, interfaces);
        }
        return null;
    }

    /**
     * Each call builds a new object with the no-argument constructor; this method caches nothing.
     */
    public IService createInstance(Class clazz) {
        if(clazz == com.tordenix.ppym.user.CountryCodeActivity.class) {
            return new com.tordenix.ppym.user.CountryCodeActivity();
        }else if(clazz == com.tordenix.ppym.user.UserInit.class) {
            return new com.tordenix.ppym.user.UserInit();
        }else if(clazz == com.tordenix.ppym.user.LogoffSuccessActivity.class) {
            return new com.tordenix.ppym.user.LogoffSuccessActivity();
        }
        return null;
    }

    /**
     * Every class is tested, not just the first match; asking for IService gives a set that holds
     * at least the UserInit proxy, since UserInit implements it.
     */
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        // The set and its proxies are new on each call, so two calls never share proxy instances.
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if(interfaceClass.isAssignableFrom(com.tordenix.ppym.user.CountryCodeActivity.class)) {
            Class clazz = com.tordenix.ppym.user.CountryCodeActivity.class;
            ArrayList<Class> interfaces = new ArrayList<>();
            proxies.add(new ServiceProxy<>(clazz, this, 3, -268435453, false, false, interfaces));
        }
        if(interfaceClass.isAssignableFrom(com.tordenix.ppym.user.UserInit.class)) {
            Class clazz = com.tordenix.ppym.user.UserInit.class;
            ArrayList<Class> interfaces = new ArrayList<>();
            proxies.add(new ServiceProxy<>(clazz, this, 3, -268435453, false, false, interfaces));
        }
        if(interfaceClass.isAssignableFrom(com.tordenix.ppym.user.LogoffSuccessActivity.class)) {
            Class clazz = com.tordenix.ppym.user.LogoffSuccessActivity.class;
            ArrayList<Class> interfaces = new ArrayList<>();
            proxies.add(new ServiceProxy<>(clazz, this, 3, -268435453, false, false, interfaces));
        }
        return proxies;
    }

    /**
     * Unlike createServiceProxies, this stops at the first match, so when a type fits several
     * classes CountryCodeActivity wins over UserInit, and UserInit wins over
     * LogoffSuccessActivity.
     */
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        if(interfaceClass.isAssignableFrom(com.tordenix.ppym.user.CountryCodeActivity.class)) {
            Class clazz = com.tordenix.ppym.user.CountryCodeActivity.class;
            ArrayList<Class> interfaces = new ArrayList<>();
            return new ServiceProxy<>(clazz, this, 3, -268435453, false, false, interfaces);
        }
        if(interfaceClass.isAssignableFrom(com.tordenix.ppym.user.UserInit.class)) {
            Class clazz = com.tordenix.ppym.user.UserInit.class;
            ArrayList<Class> interfaces = new ArrayList<>();
            return new ServiceProxy<>(clazz, this, 3, -268435453, false, false, interfaces);
        }
        if(interfaceClass.isAssignableFrom(com.tordenix.ppym.user.LogoffSuccessActivity.class)) {
            Class clazz = com.tordenix.ppym.user.LogoffSuccessActivity.class;
            ArrayList<Class> interfaces = new ArrayList<>();
            return new ServiceProxy<>(clazz, this, 3, -268435453, false, false, interfaces);
        }
        // Reached only when none of the three classes implements or extends the requested type.
        return null;
    }

}
