/*
 * Describes FullPlayVideoActivity and PlayVideoActivity to a service pool as ServiceProxy entries
 * and creates new instances of them on request. Each method checks the two classes in the same
 * order and builds every proxy with identical arguments, so the entries differ only in their
 * class. The methods taking a concrete class match with ==, while those taking an API class match
 * with isAssignableFrom, so asking for a shared supertype or interface can match both activities.
 */
package com.tordenix.ppym.media.vplay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Matches only the exact class: a subclass or any other class yields null.
     */
    @Nullable
    @Override
    public ServiceProxy createFixedServiceProxy(Class cls) {

        if (cls == com.tordenix.ppym.media.vplay.FullPlayVideoActivity.class) {
            return new ServiceProxy<>(FullPlayVideoActivity.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        if (cls == com.tordenix.ppym.media.vplay.PlayVideoActivity.class) {
            return new ServiceProxy<>(PlayVideoActivity.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        return null;

    }


    /**
     * Builds a new object on every call; nothing is cached in this factory.
     */
    @Nullable
    @Override
    public IService createInstance(@NonNull Class<?> cls) {

        if (cls == com.tordenix.ppym.media.vplay.FullPlayVideoActivity.class) {
            return new com.tordenix.ppym.media.vplay.FullPlayVideoActivity();
        }

        if (cls == com.tordenix.ppym.media.vplay.PlayVideoActivity.class) {
            return new com.tordenix.ppym.media.vplay.PlayVideoActivity();
        }

        return null;

    }

    /**
     * Adds a proxy for each listed class that the API class is assignable from, so a common
     * supertype yields both. No match gives an empty set rather than null.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceApiClass) {

        HashSet<ServiceProxy> set = new HashSet<>();

        if (serviceApiClass.isAssignableFrom(FullPlayVideoActivity.class)) {
            set.add(new ServiceProxy<>(FullPlayVideoActivity.class, this , 3, -268435453, false, false, new ArrayList<>()));
        }

        if (serviceApiClass.isAssignableFrom(PlayVideoActivity.class)) {
            set.add(new ServiceProxy<>(PlayVideoActivity.class, this , 3, -268435453, false, false, new ArrayList<>()));
        }

        return set;

    }


    /**
     * Unlike createServiceProxies, this returns only the first match in checking order, so when
     * both classes fit, FullPlayVideoActivity's proxy is returned.
     */
    @Nullable
    @Override
    public ServiceProxy createServiceProxy(Class serviceApiClass) {

        if (serviceApiClass.isAssignableFrom(FullPlayVideoActivity.class)) {
            return new ServiceProxy<>(FullPlayVideoActivity.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        if (serviceApiClass.isAssignableFrom(PlayVideoActivity.class)) {
            return new ServiceProxy<>(PlayVideoActivity.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        return null;

    }

}
