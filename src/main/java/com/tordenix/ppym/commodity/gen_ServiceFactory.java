/*
 * Gives the service pool proxies and instances for MyFavoritesActivity and answers any other class
 * with null or an empty set.
 */
package com.tordenix.ppym.commodity;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    public gen_ServiceFactory() {
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class cls) {
        // Matches only the exact class, by identity.
        if (cls == MyFavoritesActivity.class) {
            return new ServiceProxy<>(MyFavoritesActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> cls) {
        if (cls == MyFavoritesActivity.class) {
            return new MyFavoritesActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class cls) {
        HashSet<ServiceProxy> set = new HashSet<>();
        // Matches any supertype or interface of the activity. For example, passing IService.class
        // matches because the activity implements it.
        if (cls.isAssignableFrom(MyFavoritesActivity.class)) {
            set.add(new ServiceProxy<>(MyFavoritesActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        return set;
    }

    @Override
    public ServiceProxy createServiceProxy(Class cls) {
        if (cls.isAssignableFrom(MyFavoritesActivity.class)) {
            return new ServiceProxy<>(MyFavoritesActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }
}
