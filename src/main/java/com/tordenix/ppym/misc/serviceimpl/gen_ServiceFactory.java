/*
 * Builds the service-pool entries for the four services of this package. createFixedServiceProxy
 * and createInstance match only the exact class asked for. createServiceProxies and
 * createServiceProxy instead match any implementation assignable to the requested API type.
 * createInstance calls each class's no-argument constructor, and every method returns null, or an
 * empty set, for a class it does not know.
 */
package com.tordenix.ppym.misc.serviceimpl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Factory for the services of this package, with the arguments that
 * services/serviceapi/gen_ServiceFactory gives them. Keep each class's arguments identical in all
 * three proxy-building methods.
 */
public class gen_ServiceFactory implements IServiceFactory {

    @Nullable
    @Override
    public ServiceProxy createFixedServiceProxy(Class cls) {

        // The == comparison is an identity match, so a subclass or an interface type never matches
        // here.
        if (cls == com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl.class) {
            return new ServiceProxy<>(RouteServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>());
        }

        if (cls == com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl.class) {
            return new ServiceProxy<>(RouteBuilderTempStorageServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>());
        }

        if (cls == com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl.class) {
            // The fifth argument is false only for InnerPathToExternalPathServiceImpl, the one
            // class here whose @Service annotation does not set disableIntercept.
            return new ServiceProxy<>(InnerPathToExternalPathServiceImpl.class, this , 3, -268435456, false, false, new ArrayList<>());
        }

        if (cls == com.tordenix.ppym.misc.serviceimpl.LoggerServiceImpl.class) {
            return new ServiceProxy<>(LoggerServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>());
        }

        return null;

    }


    @Nullable
    @Override
    public IService createInstance(@NonNull Class<?> cls) {

        if (cls == com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl.class) {
            return new com.tordenix.ppym.misc.serviceimpl.RouteServiceImpl();
        }

        if (cls == com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl.class) {
            return new com.tordenix.ppym.misc.serviceimpl.RouteBuilderTempStorageServiceImpl();
        }

        if (cls == com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl.class) {
            return new com.tordenix.ppym.misc.serviceimpl.InnerPathToExternalPathServiceImpl();
        }

        if (cls == com.tordenix.ppym.misc.serviceimpl.LoggerServiceImpl.class) {
            return new com.tordenix.ppym.misc.serviceimpl.LoggerServiceImpl();
        }

        return null;

    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceApiClass) {

        HashSet<ServiceProxy> set = new HashSet<>();

        // Every assignable class is collected. A request for LoggerService matches only
        // LoggerServiceImpl, while a request for IService matches all four classes.
        if (serviceApiClass.isAssignableFrom(RouteServiceImpl.class)) {
            set.add(new ServiceProxy<>(RouteServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>()));
        }

        if (serviceApiClass.isAssignableFrom(RouteBuilderTempStorageServiceImpl.class)) {
            set.add(new ServiceProxy<>(RouteBuilderTempStorageServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>()));
        }

        if (serviceApiClass.isAssignableFrom(InnerPathToExternalPathServiceImpl.class)) {
            set.add(new ServiceProxy<>(InnerPathToExternalPathServiceImpl.class, this , 3, -268435456, false, false, new ArrayList<>()));
        }

        if (serviceApiClass.isAssignableFrom(LoggerServiceImpl.class)) {
            set.add(new ServiceProxy<>(LoggerServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>()));
        }

        return set;

    }


    @Nullable
    @Override
    public ServiceProxy createServiceProxy(Class serviceApiClass) {

        // The first match in this order wins. A request for IService therefore returns the
        // RouteServiceImpl proxy, so reordering these blocks changes which service a broad type
        // resolves to.
        if (serviceApiClass.isAssignableFrom(RouteServiceImpl.class)) {
            return new ServiceProxy<>(RouteServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>());
        }

        if (serviceApiClass.isAssignableFrom(RouteBuilderTempStorageServiceImpl.class)) {
            return new ServiceProxy<>(RouteBuilderTempStorageServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>());
        }

        if (serviceApiClass.isAssignableFrom(InnerPathToExternalPathServiceImpl.class)) {
            return new ServiceProxy<>(InnerPathToExternalPathServiceImpl.class, this , 3, -268435456, false, false, new ArrayList<>());
        }

        if (serviceApiClass.isAssignableFrom(LoggerServiceImpl.class)) {
            return new ServiceProxy<>(LoggerServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>());
        }

        return null;

    }

}
