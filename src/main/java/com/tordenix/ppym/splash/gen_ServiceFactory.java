/*
 * Service-pool factory for this package, covering SplashActivity alone by building its instances
 * and ServiceProxy descriptors. The exact-class methods, createInstance and
 * createFixedServiceProxy, match only SplashActivity itself. The other two match any requested
 * type that SplashActivity is assignable to, such as IService. All three proxy builders pass
 * identical arguments, including this factory as the creator.
 */
package com.tordenix.ppym.splash;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == com.tordenix.ppym.splash.SplashActivity.class) {
            return new com.tordenix.ppym.splash.SplashActivity();
        }
        // Any other class returns null, which marks it as not handled by this factory.
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class filterClass) {
        final HashSet<ServiceProxy> set = new HashSet<>();
        // A filterClass that is a supertype or interface of SplashActivity adds its proxy;
        // otherwise the set comes back empty, never null.
        if (filterClass.isAssignableFrom(com.tordenix.ppym.splash.SplashActivity.class)) {
            set.add(new ServiceProxy<com.tordenix.ppym.splash.SplashActivity>(com.tordenix.ppym.splash.SplashActivity.class , this, 3, -268435453, false , false, new ArrayList()));
        }
        return set;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        // Same assignability test as above, but it returns a single proxy or null.
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.splash.SplashActivity.class)) {
            return new ServiceProxy<com.tordenix.ppym.splash.SplashActivity>(com.tordenix.ppym.splash.SplashActivity.class , this, 3, -268435453, false , false, new ArrayList());
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == com.tordenix.ppym.splash.SplashActivity.class) {
            return new ServiceProxy<com.tordenix.ppym.splash.SplashActivity>(com.tordenix.ppym.splash.SplashActivity.class , this, 3, -268435453, false , false, new ArrayList());
        }
        return null;
    }
}
