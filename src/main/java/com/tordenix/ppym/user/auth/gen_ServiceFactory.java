/*
 * Hands the service pool the four service classes of this package. createInstance and
 * createFixedServiceProxy match the requested class exactly. createServiceProxy and
 * createServiceProxies match any type the service class can be assigned to, so an interface or
 * superclass finds its implementations. Every ServiceProxy gets this factory, the arguments 3 and
 * -268435456 (the scope also set on PddAuthInterceptor's @Service) and a new empty interceptor
 * list; the boolean after the scope is true only for the two interceptor classes.
 */
package com.tordenix.ppym.user.auth;

import androidx.annotation.Nullable;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * !!!自动生成代码，请不要自行改动!!!
 */
public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Only the four exact classes are built, each call making a new object; any other class,
     * including a subclass, yields null.
     */
    @Nullable
    @Override
    public IService createInstance(Class<?> clazz) {
        if (clazz == PddAuthInterceptor.class) {
            return new PddAuthInterceptor();
        } else if (clazz == PddServiceImpl.class) {
            return new PddServiceImpl();
        } else if (clazz == TbAuthInterceptor.class) {
            return new TbAuthInterceptor();
        } else if (clazz == ThirdPartyAuthHelperServiceImpl.class) {
            return new ThirdPartyAuthHelperServiceImpl();
        }
        return null;
    }

    /**
     * Collects a proxy for every class assignable to the request. Asking for Object.class yields
     * all four, asking for RouteInterceptor.class yields at least PddAuthInterceptor's, and an
     * unrelated type yields an empty set rather than null.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet<ServiceProxy> temp = new HashSet<>();
        if (clazz.isAssignableFrom(PddAuthInterceptor.class)) {
            // Each proxy is given its own new list.
            List<Class> interceptors = new ArrayList<>();
            temp.add(new ServiceProxy<>(PddAuthInterceptor.class, this, 3, -268435456, true, false, interceptors));
        }
        if (clazz.isAssignableFrom(PddServiceImpl.class)) {
            List<Class> interceptors = new ArrayList<>();
            temp.add(new ServiceProxy<>(PddServiceImpl.class, this, 3, -268435456, false, false, interceptors));
        }
        if (clazz.isAssignableFrom(TbAuthInterceptor.class)) {
            List<Class> interceptors = new ArrayList<>();
            temp.add(new ServiceProxy<>(TbAuthInterceptor.class, this, 3, -268435456, true, false, interceptors));
        }
        if (clazz.isAssignableFrom(ThirdPartyAuthHelperServiceImpl.class)) {
            List<Class> interceptors = new ArrayList<>();
            temp.add(new ServiceProxy<>(ThirdPartyAuthHelperServiceImpl.class, this, 3, -268435456, false, false, interceptors));
        }
        return temp;
    }

    /**
     * Uses the same assignability test, but the first match in declaration order wins:
     * Object.class returns the PddAuthInterceptor proxy, and no match returns null.
     */
    @Nullable
    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        if (clazz.isAssignableFrom(PddAuthInterceptor.class)) {
            List<Class> interceptors = new ArrayList<>();
            return new ServiceProxy<>(PddAuthInterceptor.class, this, 3, -268435456, true, false, interceptors);
        } else if (clazz.isAssignableFrom(PddServiceImpl.class)) {
            List<Class> interceptors = new ArrayList<>();
            return new ServiceProxy<>(PddServiceImpl.class, this, 3, -268435456, false, false, interceptors);
        } else if (clazz.isAssignableFrom(TbAuthInterceptor.class)) {
            List<Class> interceptors = new ArrayList<>();
            return new ServiceProxy<>(TbAuthInterceptor.class, this, 3, -268435456, true, false, interceptors);
        } else if (clazz.isAssignableFrom(ThirdPartyAuthHelperServiceImpl.class)) {
            List<Class> interceptors = new ArrayList<>();
            return new ServiceProxy<>(ThirdPartyAuthHelperServiceImpl.class, this, 3, -268435456, false, false, interceptors);
        }
        return null;
    }

    /**
     * Exact-class counterpart of createServiceProxy, so an interface never matches here.
     */
    @Nullable
    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        if (clazz == PddAuthInterceptor.class) {
            List<Class> interceptors = new ArrayList<>();
            return new ServiceProxy<>(PddAuthInterceptor.class, this, 3, -268435456, true, false, interceptors);
        } else if (clazz == PddServiceImpl.class) {
            List<Class> interceptors = new ArrayList<>();
            return new ServiceProxy<>(PddServiceImpl.class, this, 3, -268435456, false, false, interceptors);
        } else if (clazz == TbAuthInterceptor.class) {
            List<Class> interceptors = new ArrayList<>();
            return new ServiceProxy<>(TbAuthInterceptor.class, this, 3, -268435456, true, false, interceptors);
        } else if (clazz == ThirdPartyAuthHelperServiceImpl.class) {
            List<Class> interceptors = new ArrayList<>();
            return new ServiceProxy<>(ThirdPartyAuthHelperServiceImpl.class, this, 3, -268435456, false, false, interceptors);
        }
        return null;
    }
}
