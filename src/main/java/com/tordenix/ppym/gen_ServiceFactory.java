/*
 * Maps two service classes, WebActivity and WebServiceImpl, to ServiceProxy objects and new
 * instances for the service pool. Lookups by exact class compare with ==, while lookups by
 * interface use isAssignableFrom, so a shared supertype can match both classes. Each method builds
 * a fresh proxy or instance on every call.
 */
package com.tordenix.ppym;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 服务工厂
 */
@SuppressWarnings("unchecked")
public class gen_ServiceFactory implements IServiceFactory {

    /**
     *  根据服务类的 Class 对象，创建对应的 ServiceProxy 对象
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class key) {
        // Exact class identity is required here; a subclass or interface key falls through to
        // null.
        if (key == com.tordenix.ppym.WebActivity.class) {
            return new ServiceProxy<>(com.tordenix.ppym.WebActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        } else if (key == com.tordenix.ppym.WebServiceImpl.class) {
            return new ServiceProxy<>(com.tordenix.ppym.WebServiceImpl.class, this, 3, -268435456, false, false, new ArrayList<>());
        }
        // Unknown classes return null and are left to other factories or the caller.
        return null;
    }

    /**
     * 根据服务类的 Class 对象，创建对应的服务实例
     */
    @Override
    public IService createInstance(Class<?> key) {
        // Returns a new instance on every call; any caching is left to the caller.
        if (key == com.tordenix.ppym.WebActivity.class) {
            return new com.tordenix.ppym.WebActivity();
        } else if (key == com.tordenix.ppym.WebServiceImpl.class) {
            return new com.tordenix.ppym.WebServiceImpl();
        }
        return null;
    }

    /**
     *	根据服务接口类的 Class 对象，创建该服务接口关联的服务 ServiceProxy 对象集合
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class key) {
        HashSet<ServiceProxy> proxies = new HashSet<>();

        // The key may be an interface or superclass, so a supertype of both classes, such as
        // IService, gets both proxies in the set.
        if (key.isAssignableFrom(com.tordenix.ppym.WebActivity.class)) {
            ServiceProxy p = new ServiceProxy<>(com.tordenix.ppym.WebActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
            proxies.add(p);
        }

        if (key.isAssignableFrom(com.tordenix.ppym.WebServiceImpl.class)) {
            ServiceProxy p = new ServiceProxy<>(com.tordenix.ppym.WebServiceImpl.class, this, 3, -268435456, false, false, new ArrayList<>());
            proxies.add(p);
        }
        return proxies;
    }

    /**
     *	根据服务接口类的 Class 对象，创建该服务接口关联的服务 ServiceProxy 对象
     */
    @Override
    public ServiceProxy createServiceProxy(Class key) {

        // Returns only the first match; WebActivity is checked first, so a supertype of both
        // classes never yields WebServiceImpl here.
        if (key.isAssignableFrom(com.tordenix.ppym.WebActivity.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.WebActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }

        if (key.isAssignableFrom(com.tordenix.ppym.WebServiceImpl.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.WebServiceImpl.class, this, 3, -268435456, false, false, new ArrayList<>());
        }
        return null;
    }
}
