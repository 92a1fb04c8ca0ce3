/*
 * Maps each of four bridge execution classes to a new instance, or to a ServiceProxy that
 * describes it. Some lookups require the exact class. Others accept any class the requested type
 * is assignable from, so looking up a shared supertype or interface can match several executions.
 * Every proxy is built with the same numeric arguments, an empty interface list and this factory
 * as its creator.
 */
package com.tordenix.ppym.user.executions;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public IService createInstance(Class<?> aClass) {
        if (aClass == GetAppVersionExecution.class) {
            return new GetAppVersionExecution();
        }
        if (aClass == GetRefreshTokenExecution.class) {
            return new GetRefreshTokenExecution();
        }
        if (aClass == GetTokenExecution.class) {
            return new GetTokenExecution();
        }
        if (aClass == GetUserInfoExecution.class) {
            return new GetUserInfoExecution();
        }
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class aClass) {
        if (aClass.isAssignableFrom(GetAppVersionExecution.class)) {
            ArrayList<Class> interfaces = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(GetAppVersionExecution.class, this, 3, -268435453, false, false, interfaces);
            return proxy;
        }
        if (aClass.isAssignableFrom(GetRefreshTokenExecution.class)) {
            ArrayList<Class> interfaces = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(GetRefreshTokenExecution.class, this, 3, -268435453, false, false, interfaces);
            return proxy;
        }
        if (aClass.isAssignableFrom(GetTokenExecution.class)) {
            ArrayList<Class> interfaces = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(GetTokenExecution.class, this, 3, -268435453, false, false, interfaces);
            return proxy;
        }
        if (aClass.isAssignableFrom(GetUserInfoExecution.class)) {
            ArrayList<Class> interfaces = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(GetUserInfoExecution.class, this, 3, -268435453, false, false, interfaces);
            return proxy;
        }
        // Reached when the requested type is not a supertype of any of the four executions.
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class aClass) {
        if (aClass == GetAppVersionExecution.class) {
            ArrayList<Class> interfaces = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(GetAppVersionExecution.class, this, 3, -268435453, false, false, interfaces);
            return proxy;
        }
        if (aClass == GetRefreshTokenExecution.class) {
            ArrayList<Class> interfaces = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(GetRefreshTokenExecution.class, this, 3, -268435453, false, false, interfaces);
            return proxy;
        }
        if (aClass == GetTokenExecution.class) {
            ArrayList<Class> interfaces = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(GetTokenExecution.class, this, 3, -268435453, false, false, interfaces);
            return proxy;
        }
        if (aClass == GetUserInfoExecution.class) {
            ArrayList<Class> interfaces = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(GetUserInfoExecution.class, this, 3, -268435453, false, false, interfaces);
            return proxy;
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class aClass) {
        HashSet<ServiceProxy> proxies = new HashSet();
        if (aClass.isAssignableFrom(GetAppVersionExecution.class)) {
            ArrayList<Class> interfaces = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(GetAppVersionExecution.class, this, 3, -268435453, false, false, interfaces);
            proxies.add(proxy);
        }
        if (aClass.isAssignableFrom(GetRefreshTokenExecution.class)) {
            ArrayList<Class> interfaces = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(GetRefreshTokenExecution.class, this, 3, -268435453, false, false, interfaces);
            proxies.add(proxy);
        }
        if (aClass.isAssignableFrom(GetTokenExecution.class)) {
            ArrayList<Class> interfaces = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(GetTokenExecution.class, this, 3, -268435453, false, false, interfaces);
            proxies.add(proxy);
        }
        if (aClass.isAssignableFrom(GetUserInfoExecution.class)) {
            ArrayList<Class> interfaces = new ArrayList<>();
            ServiceProxy proxy = new ServiceProxy(GetUserInfoExecution.class, this, 3, -268435453, false, false, interfaces);
            proxies.add(proxy);
        }
        return proxies;
    }
}
