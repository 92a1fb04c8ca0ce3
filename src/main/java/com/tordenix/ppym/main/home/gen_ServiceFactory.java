/*
 * Maps a requested class to service proxies and new instances for three types: HomeFragment,
 * RiceWarehouseFragment and PrivacyActivity. createServiceProxy and createServiceProxies match any
 * class the candidate can be assigned to, such as an interface or superclass. The first returns
 * the first match and the second returns every match. createFixedServiceProxy matches only the
 * exact class, and createInstance constructs a new object on every call. Every proxy is built with
 * the same constant arguments and a new empty list.
 */
package com.tordenix.ppym.main.home;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * !!! Generated Java File !!!
 * Any change to this file can cause an error.
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createServiceProxy(Class clazz) {

        // The check asks whether a candidate can be assigned to the requested type. A request for
        // IService therefore matches HomeFragment first and returns its proxy, and the later
        // branches are never reached.
        if(clazz.isAssignableFrom(HomeFragment.class)) {
            return new ServiceProxy<>(
            HomeFragment.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<String>()
            );

        } else if(clazz.isAssignableFrom(RiceWarehouseFragment.class)) {
            return new ServiceProxy<>(
            RiceWarehouseFragment.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<String>()
            );

        } else if(clazz.isAssignableFrom(PrivacyActivity.class)) {
            return new ServiceProxy<>(
            PrivacyActivity.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<String>()
            );

        }
        // Null means none of the three types can be assigned to the requested class.
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        // A new set is built on each call; a request for IService yields three proxies, one per
        // type.
        HashSet<ServiceProxy> proxies=new HashSet<>();
        if(clazz.isAssignableFrom(HomeFragment.class)) {
            proxies.add(new ServiceProxy<>(
            HomeFragment.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<String>()
            ));

        }
        if(clazz.isAssignableFrom(RiceWarehouseFragment.class)) {
            proxies.add(new ServiceProxy<>(
            RiceWarehouseFragment.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<String>()
            ));

        }
        if(clazz.isAssignableFrom(PrivacyActivity.class)) {
            proxies.add(new ServiceProxy<>(
            PrivacyActivity.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<String>()
            ));

        }
        return proxies;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // Compared by identity, so asking for an interface or superclass returns null here, unlike
        // createServiceProxy.
        if(clazz == HomeFragment.class)
        {
            return new ServiceProxy<>(
            HomeFragment.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<String>()
            );
        }
        if(clazz == RiceWarehouseFragment.class)
        {
            return new ServiceProxy<>(
            RiceWarehouseFragment.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<String>()
            );
        }
        if(clazz == PrivacyActivity.class)
        {
            return new ServiceProxy<>(
            PrivacyActivity.class,
                this,
                3,
                -268435453,
                false,
                false,
                new ArrayList<String>()
            );
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> clazz) {
        // Each call constructs a new object; no instance is cached in this class.
        if (clazz == HomeFragment.class) {
            return new HomeFragment();
        }
        if (clazz == RiceWarehouseFragment.class) {
            return new RiceWarehouseFragment();
        }
        if (clazz == PrivacyActivity.class) {
            return new PrivacyActivity();
        }
        // Classes other than the three listed get null.
        return null;
    }
}
