/*
 * Describes CrashLogImpl and MiscInit to a service pool as ServiceProxy entries and creates new
 * instances of them on request. Exact-class methods compare with ==, while API-class methods use
 * isAssignableFrom. CrashLogImpl is always checked first. The two entries differ only in class and
 * in the fifth proxy argument.
 */
package com.tordenix.ppym.misc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    @Nullable
    @Override
    public ServiceProxy createFixedServiceProxy(Class cls) {

        if (cls == com.tordenix.ppym.misc.CrashLogImpl.class) {
            return new ServiceProxy<>(CrashLogImpl.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        if (cls == com.tordenix.ppym.misc.MiscInit.class) {
            // MiscInit passes true as the fifth argument where CrashLogImpl passes false. All
            // three proxy-building methods repeat this, so changing the value means changing it in
            // each of them.
            return new ServiceProxy<>(MiscInit.class, this , 3, -268435453, true, false, new ArrayList<>());
        }

        return null;

    }


    /**
     * Returns a fresh instance per call, or null for any class other than the two listed.
     */
    @Nullable
    @Override
    public IService createInstance(@NonNull Class<?> cls) {

        if (cls == com.tordenix.ppym.misc.CrashLogImpl.class) {
            return new com.tordenix.ppym.misc.CrashLogImpl();
        }

        if (cls == com.tordenix.ppym.misc.MiscInit.class) {
            return new com.tordenix.ppym.misc.MiscInit();
        }

        return null;

    }

    /**
     * Collects a proxy for every listed class assignable to the API class. If neither class is
     * assignable, the set is empty rather than null.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceApiClass) {

        HashSet<ServiceProxy> set = new HashSet<>();

        if (serviceApiClass.isAssignableFrom(CrashLogImpl.class)) {
            set.add(new ServiceProxy<>(CrashLogImpl.class, this , 3, -268435453, false, false, new ArrayList<>()));
        }

        if (serviceApiClass.isAssignableFrom(MiscInit.class)) {
            set.add(new ServiceProxy<>(MiscInit.class, this , 3, -268435453, true, false, new ArrayList<>()));
        }

        return set;

    }


    /**
     * Returns only the first match, so an API class that both implement yields CrashLogImpl's
     * proxy.
     */
    @Nullable
    @Override
    public ServiceProxy createServiceProxy(Class serviceApiClass) {

        if (serviceApiClass.isAssignableFrom(CrashLogImpl.class)) {
            return new ServiceProxy<>(CrashLogImpl.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        if (serviceApiClass.isAssignableFrom(MiscInit.class)) {
            return new ServiceProxy<>(MiscInit.class, this , 3, -268435453, true, false, new ArrayList<>());
        }

        return null;

    }

}
