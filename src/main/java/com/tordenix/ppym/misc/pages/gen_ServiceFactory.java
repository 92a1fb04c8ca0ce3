/*
 * Describes four page activities, ConductActivity, ImagesActivity, PrivacyActivity and
 * UserAgreementActivity, to a service pool as ServiceProxy entries and creates new instances of
 * them on request. Every method tests the classes in that same order, and each proxy is built with
 * identical arguments apart from its class. createFixedServiceProxy and createInstance match a
 * concrete class with ==, so only those four exact classes succeed. createServiceProxies and
 * createServiceProxy match through isAssignableFrom, so a supertype or interface shared by several
 * pages selects more than one of them.
 */
package com.tordenix.ppym.misc.pages;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Returns null for subclasses and for any class not listed, because the comparison is by
     * identity.
     */
    @Nullable
    @Override
    public ServiceProxy createFixedServiceProxy(Class cls) {

        // Each proxy receives its own new empty list, so no list is shared between proxies or
        // calls.
        if (cls == com.tordenix.ppym.misc.pages.ConductActivity.class) {
            return new ServiceProxy<>(ConductActivity.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        if (cls == com.tordenix.ppym.misc.pages.ImagesActivity.class) {
            return new ServiceProxy<>(ImagesActivity.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        if (cls == com.tordenix.ppym.misc.pages.PrivacyActivity.class) {
            return new ServiceProxy<>(PrivacyActivity.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        if (cls == com.tordenix.ppym.misc.pages.UserAgreementActivity.class) {
            return new ServiceProxy<>(UserAgreementActivity.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        return null;

    }


    /**
     * Each call constructs a new activity object; the factory keeps no reference to it.
     */
    @Nullable
    @Override
    public IService createInstance(@NonNull Class<?> cls) {

        if (cls == com.tordenix.ppym.misc.pages.ConductActivity.class) {
            return new com.tordenix.ppym.misc.pages.ConductActivity();
        }

        if (cls == com.tordenix.ppym.misc.pages.ImagesActivity.class) {
            return new com.tordenix.ppym.misc.pages.ImagesActivity();
        }

        if (cls == com.tordenix.ppym.misc.pages.PrivacyActivity.class) {
            return new com.tordenix.ppym.misc.pages.PrivacyActivity();
        }

        if (cls == com.tordenix.ppym.misc.pages.UserAgreementActivity.class) {
            return new com.tordenix.ppym.misc.pages.UserAgreementActivity();
        }

        return null;

    }

    /**
     * Every test runs, so a broad API class gathers several proxies. For example, Object.class is
     * assignable from all four pages and yields a set of four, while an interface none of them
     * implements yields an empty set.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceApiClass) {

        HashSet<ServiceProxy> set = new HashSet<>();

        if (serviceApiClass.isAssignableFrom(ConductActivity.class)) {
            set.add(new ServiceProxy<>(ConductActivity.class, this , 3, -268435453, false, false, new ArrayList<>()));
        }

        if (serviceApiClass.isAssignableFrom(ImagesActivity.class)) {
            set.add(new ServiceProxy<>(ImagesActivity.class, this , 3, -268435453, false, false, new ArrayList<>()));
        }

        if (serviceApiClass.isAssignableFrom(PrivacyActivity.class)) {
            set.add(new ServiceProxy<>(PrivacyActivity.class, this , 3, -268435453, false, false, new ArrayList<>()));
        }

        if (serviceApiClass.isAssignableFrom(UserAgreementActivity.class)) {
            set.add(new ServiceProxy<>(UserAgreementActivity.class, this , 3, -268435453, false, false, new ArrayList<>()));
        }

        return set;

    }


    /**
     * Stops at the first match in declaration order, so an API class shared by several pages gets
     * only the earliest one. For example, Object.class returns ConductActivity's proxy.
     */
    @Nullable
    @Override
    public ServiceProxy createServiceProxy(Class serviceApiClass) {

        if (serviceApiClass.isAssignableFrom(ConductActivity.class)) {
            return new ServiceProxy<>(ConductActivity.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        if (serviceApiClass.isAssignableFrom(ImagesActivity.class)) {
            return new ServiceProxy<>(ImagesActivity.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        if (serviceApiClass.isAssignableFrom(PrivacyActivity.class)) {
            return new ServiceProxy<>(PrivacyActivity.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        if (serviceApiClass.isAssignableFrom(UserAgreementActivity.class)) {
            return new ServiceProxy<>(UserAgreementActivity.class, this , 3, -268435453, false, false, new ArrayList<>());
        }

        // Reached only when none of the four pages is assignable to the API class.
        return null;

    }

}
