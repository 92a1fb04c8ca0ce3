/*
 * Lets the service pool find and build DeviceIDServiceImpl; every method answers only for that
 * class and gives null, or an empty set, for anything else. The scope each proxy carries,
 * -268435453, is the one declared on DeviceIDServiceImpl's @Service annotation.
 */
package com.tordenix.ppym.thirdparty.oaid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Factory for the device id service of this package, with the arguments that
 * services/serviceapi/gen_ServiceFactory gives it. Keep them identical in all three
 * proxy-building methods.
 */
public class gen_ServiceFactory implements IServiceFactory {

    @Nullable
    @Override
    public ServiceProxy createFixedServiceProxy(Class cls) {

        // Exact class match: asking for DeviceIDService here gives null, while createServiceProxy
        // below matches it.
        if (cls == com.tordenix.ppym.thirdparty.oaid.DeviceIDServiceImpl.class) {
            return new ServiceProxy<>(DeviceIDServiceImpl.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        return null;

    }


    @Nullable
    @Override
    public IService createInstance(@NonNull Class<?> cls) {

        // A new instance per call; the device id itself lives in a static field of
        // DeviceIDServiceImpl, so all instances share it.
        if (cls == com.tordenix.ppym.thirdparty.oaid.DeviceIDServiceImpl.class) {
            return new com.tordenix.ppym.thirdparty.oaid.DeviceIDServiceImpl();
        }

        return null;

    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceApiClass) {

        HashSet<ServiceProxy> set = new HashSet<>();

        // True for DeviceIDServiceImpl, DeviceIDService, IService and Object; a null argument
        // throws NullPointerException.
        if (serviceApiClass.isAssignableFrom(DeviceIDServiceImpl.class)) {
            set.add(new ServiceProxy<>(DeviceIDServiceImpl.class, this , 3, -268435453, false, false, new ArrayList<>()));
        }

        return set;

    }


    @Nullable
    @Override
    public ServiceProxy createServiceProxy(Class serviceApiClass) {

        if (serviceApiClass.isAssignableFrom(DeviceIDServiceImpl.class)) {
            return new ServiceProxy<>(DeviceIDServiceImpl.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        return null;

    }

}
