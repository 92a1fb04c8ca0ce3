/*
 * Serves RemoteConfigService lookups with RemoteConfigServiceImpl. The proxy methods test for
 * supertypes with isAssignableFrom, while createFixedServiceProxy and createInstance accept only
 * the exact implementation class. Every call builds a new object.
 */
package com.tordenix.ppym.services.thirdpartyapi.huawei.agc;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Lists the one implementation of RemoteConfigService, which lives in thirdparty.huawei.agc. All
 * four methods carry the same constructor arguments for it.
 */
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createServiceProxy(Class intf) {
        // This is true for RemoteConfigServiceImpl and each of its supertypes, for example
        // RemoteConfigService or IService.
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class))
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>());
        // This is reached for any class the implementation is not assignable to.
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class intf) {
        HashSet<ServiceProxy> mHashSetServiceProxy = new HashSet<>();
        // This uses the same supertype test as createServiceProxy, so the set holds either this
        // one proxy or nothing.
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class))
            mHashSetServiceProxy.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>()));
        // A fresh set is returned on each call, never null.
        return mHashSetServiceProxy;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class intf) {
        // This is an identity test, so asking with the interface class gives null here.
        if (intf == com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class)
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>());
        // This is reached for any class other than the implementation itself.
        return null;
    }

    @Override
    public IService createInstance(Class<?> intf) {
        // The implementation is built with its no-argument constructor only when its exact class
        // is asked for.
        if (intf == com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class)
            return new com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl();
        // This is reached for any class other than the implementation.
        return null;
    }
}
