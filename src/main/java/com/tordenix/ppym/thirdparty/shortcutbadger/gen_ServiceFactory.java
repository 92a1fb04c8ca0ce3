/*
 * Lets the service pool build ShortcutBadgerServiceImpl, both when asked for that exact class and
 * when asked for any type it implements. Instances come from the no-argument constructor. All
 * three proxy-building methods pass the same arguments to ServiceProxy, so the service is
 * registered the same way whichever method the pool calls.
 */
package com.tordenix.ppym.thirdparty.shortcutbadger;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Service pool factory of the badge package: ShortcutBadgerServiceImpl.
 */
@SuppressWarnings("all")
public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Compares class identity, so only ShortcutBadgerServiceImpl itself matches; any other class,
     * including its interfaces, gets null.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class>());
        }
        return null;
    }

    /**
     * Each call constructs a fresh object, whose badge count therefore starts at zero.
     */
    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class) {
            return new com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl();
        }
        return null;
    }

    /**
     * isAssignableFrom holds when the requested type is the implementation or one of its
     * supertypes, e.g. ShortcutBadgerService or IService. The set is empty, never null, when
     * nothing matches.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class>()));
        }
        return proxies;
    }

    /**
     * Same supertype check as createServiceProxies, but returns the one proxy, or null in place of
     * an empty set.
     */
    @Override
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class>());
        }
        return null;
    }
}
