/*
 * Tells the service pool how to build StorageFactoryServiceImpl, matching lookups by that exact
 * class or by any of its supertypes and constructing instances with the no-argument constructor.
 * Because the stores live in static fields of that class, every instance created here hands out
 * the same stores.
 */
package com.tordenix.ppym.thirdparty.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Factory for the storage service of this package. Keep its arguments identical in all three
 * proxy-building methods and in services/serviceapi/storage/gen_ServiceFactory.
 */
public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Identity comparison, so an interface such as StorageFactoryService gets null here.
     */
    @Nullable
    @Override
    public ServiceProxy createFixedServiceProxy(Class cls) {

        if (cls == com.tordenix.ppym.thirdparty.storage.StorageFactoryServiceImpl.class) {
            return new ServiceProxy<>(StorageFactoryServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>());
        }

        return null;

    }


    /**
     * A new object per call is enough, since the class keeps no instance state.
     */
    @Nullable
    @Override
    public IService createInstance(@NonNull Class<?> cls) {

        if (cls == com.tordenix.ppym.thirdparty.storage.StorageFactoryServiceImpl.class) {
            return new com.tordenix.ppym.thirdparty.storage.StorageFactoryServiceImpl();
        }

        return null;

    }

    /**
     * Holds at most one proxy: StorageFactoryService or IService yields it, an unrelated type
     * yields an empty set.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceApiClass) {

        HashSet<ServiceProxy> set = new HashSet<>();

        if (serviceApiClass.isAssignableFrom(StorageFactoryServiceImpl.class)) {
            set.add(new ServiceProxy<>(StorageFactoryServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>()));
        }

        return set;

    }


    /**
     * Single-proxy form of the same supertype check, with null instead of an empty set when
     * nothing matches.
     */
    @Nullable
    @Override
    public ServiceProxy createServiceProxy(Class serviceApiClass) {

        if (serviceApiClass.isAssignableFrom(StorageFactoryServiceImpl.class)) {
            return new ServiceProxy<>(StorageFactoryServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>());
        }

        return null;

    }

}
