/*
 * Maps each of the four service classes of this package to a ServiceProxy and to a new instance.
 * createFixedServiceProxy and createInstance match the exact class, while createServiceProxies and
 * createServiceProxy match any API type that a class implements. Each method returns null, or an
 * empty set, when nothing matches. Every proxy-building call creates new ServiceProxy objects and
 * passes this factory to them.
 */
package com.tordenix.ppym.misc.viewdelegate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Factory for the four view delegates of this package, with the same arguments as
 * services/delegateapi/gen_ServiceFactory gives them. Keep each class's arguments identical in
 * all three proxy-building methods.
 */
public class gen_ServiceFactory implements IServiceFactory {

    @Nullable
    @Override
    public ServiceProxy createFixedServiceProxy(Class cls) {

        if (cls == com.tordenix.ppym.misc.viewdelegate.RouterViewServiceImpl.class) {
            // Only RouterViewServiceImpl gets 5 in this position, matching priority = 5 on its
            // @Service annotation; the other classes get 3.
            return new ServiceProxy<>(RouterViewServiceImpl.class, this , 5, -268435453, true, false, new ArrayList<>());
        }

        if (cls == com.tordenix.ppym.misc.viewdelegate.RequestViewServiceImpl.class) {
            return new ServiceProxy<>(RequestViewServiceImpl.class, this , 3, -268435453, true, false, new ArrayList<>());
        }

        if (cls == com.tordenix.ppym.misc.viewdelegate.UITipsServiceImpl.class) {
            return new ServiceProxy<>(UITipsServiceImpl.class, this , 3, -268435453, true, false, new ArrayList<>());
        }

        if (cls == com.tordenix.ppym.misc.viewdelegate.ViewBindingDelegateServiceImpl.class) {
            // ViewBindingDelegateServiceImpl is the only class given -268435456, the scope on its
            // annotation; the other three classes get -268435453.
            return new ServiceProxy<>(ViewBindingDelegateServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>());
        }

        // A class not listed here, including a subclass of a listed one, gets null, because the
        // match is by identity.
        return null;

    }


    @Nullable
    @Override
    public IService createInstance(@NonNull Class<?> cls) {

        if (cls == com.tordenix.ppym.misc.viewdelegate.RouterViewServiceImpl.class) {
            // Each call returns a new object built with the no-argument constructor.
            return new com.tordenix.ppym.misc.viewdelegate.RouterViewServiceImpl();
        }

        if (cls == com.tordenix.ppym.misc.viewdelegate.RequestViewServiceImpl.class) {
            return new com.tordenix.ppym.misc.viewdelegate.RequestViewServiceImpl();
        }

        if (cls == com.tordenix.ppym.misc.viewdelegate.UITipsServiceImpl.class) {
            return new com.tordenix.ppym.misc.viewdelegate.UITipsServiceImpl();
        }

        if (cls == com.tordenix.ppym.misc.viewdelegate.ViewBindingDelegateServiceImpl.class) {
            return new com.tordenix.ppym.misc.viewdelegate.ViewBindingDelegateServiceImpl();
        }

        return null;

    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceApiClass) {

        HashSet<ServiceProxy> set = new HashSet<>();

        // isAssignableFrom lets one API type match several classes: asked for IService, which all
        // four implement, the set holds four proxies.
        if (serviceApiClass.isAssignableFrom(RouterViewServiceImpl.class)) {
            set.add(new ServiceProxy<>(RouterViewServiceImpl.class, this , 5, -268435453, true, false, new ArrayList<>()));
        }

        if (serviceApiClass.isAssignableFrom(RequestViewServiceImpl.class)) {
            set.add(new ServiceProxy<>(RequestViewServiceImpl.class, this , 3, -268435453, true, false, new ArrayList<>()));
        }

        if (serviceApiClass.isAssignableFrom(UITipsServiceImpl.class)) {
            set.add(new ServiceProxy<>(UITipsServiceImpl.class, this , 3, -268435453, true, false, new ArrayList<>()));
        }

        if (serviceApiClass.isAssignableFrom(ViewBindingDelegateServiceImpl.class)) {
            set.add(new ServiceProxy<>(ViewBindingDelegateServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>()));
        }

        // The set is empty when no class here implements the API type.
        return set;

    }


    @Nullable
    @Override
    public ServiceProxy createServiceProxy(Class serviceApiClass) {

        // Order matters here: the first class that implements the API type wins, so IService
        // yields the RouterViewServiceImpl proxy.
        if (serviceApiClass.isAssignableFrom(RouterViewServiceImpl.class)) {
            return new ServiceProxy<>(RouterViewServiceImpl.class, this , 5, -268435453, true, false, new ArrayList<>());
        }

        if (serviceApiClass.isAssignableFrom(RequestViewServiceImpl.class)) {
            return new ServiceProxy<>(RequestViewServiceImpl.class, this , 3, -268435453, true, false, new ArrayList<>());
        }

        if (serviceApiClass.isAssignableFrom(UITipsServiceImpl.class)) {
            return new ServiceProxy<>(UITipsServiceImpl.class, this , 3, -268435453, true, false, new ArrayList<>());
        }

        if (serviceApiClass.isAssignableFrom(ViewBindingDelegateServiceImpl.class)) {
            return new ServiceProxy<>(ViewBindingDelegateServiceImpl.class, this , 3, -268435456, true, false, new ArrayList<>());
        }

        return null;

    }

}
