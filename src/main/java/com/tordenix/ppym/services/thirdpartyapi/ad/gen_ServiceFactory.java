/*
 * Serves lookups from this package with the AdManager implementation. The proxy methods test for
 * supertypes, and createInstance tests for the exact class. Each call builds a new object, and no
 * state is kept.
 */
package com.tordenix.ppym.services.thirdpartyapi.ad;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * AdService and ADOSETListener are declared here; AdService lookups get the Kuaichuan AdManager.
 */
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createServiceProxy(Class intf) {
        // Matches any interface or class that AdManager is assignable to, such as AdService or
        // IService; anything else gives null.
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.kuaichuanad.AdManager.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.kuaichuanad.AdManager.class, this, 3, -268435456, true, false, new ArrayList<Class>());
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class intf) {
        // This is a fresh set on every call, empty when intf does not match, so callers never get
        // null.
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.kuaichuanad.AdManager.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.kuaichuanad.AdManager.class, this, 3, -268435456, true, false, new ArrayList<Class>()));
        }
        return proxies;
    }

    /**
     * This package offers no fixed proxy, so null is returned for every class, AdManager included.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class intf) {
        return null;
    }

    @Override
    public IService createInstance(Class<?> intf) {
        // Only the exact AdManager class is built here; passing AdService.class returns null.
        if (intf == com.tordenix.ppym.thirdparty.kuaichuanad.AdManager.class) {
            return new com.tordenix.ppym.thirdparty.kuaichuanad.AdManager();
        }
        return null;
    }
}
