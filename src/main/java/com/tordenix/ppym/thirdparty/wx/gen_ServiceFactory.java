/*
 * Lets the service pool build the two WeChat services of this package: WXServiceImpl and the
 * WXPayExecution bridge command. Each method checks WXServiceImpl first and WXPayExecution second.
 * The two get different ServiceProxy arguments, and each class's arguments must match across all
 * three proxy methods.
 */
package com.tordenix.ppym.thirdparty.wx;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Service pool factory of the WeChat package: WXServiceImpl and the /thirdparty/wxPay command.
 */
@SuppressWarnings("all")
public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Identity comparison per class; any other class gets null.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class>());
        }
        // Uses a scope value and a flag different from WXServiceImpl's proxy.
        if (serviceClass == com.tordenix.ppym.thirdparty.wx.WXPayExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.wx.WXPayExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        return null;
    }

    /**
     * Both classes are built with their no-argument constructors, one new object per call.
     */
    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class) {
            return new com.tordenix.ppym.thirdparty.wx.WXServiceImpl();
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.wx.WXPayExecution.class) {
            return new com.tordenix.ppym.thirdparty.wx.WXPayExecution();
        }
        return null;
    }

    /**
     * Both classes implement IService, so asking for IService or Object returns a set with both
     * proxies, while WXService matches only WXServiceImpl.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.wx.WXPayExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.wx.WXPayExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        return proxies;
    }

    /**
     * Returns the first match only: for IService both classes qualify, and WXServiceImpl's proxy
     * wins because it is checked first.
     */
    @Override
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.wx.WXPayExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.wx.WXPayExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        return null;
    }
}
