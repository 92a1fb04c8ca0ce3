/*
 * Builds service-pool entries for four classes: FlutterServiceImpl, PpymFlutterBoostActivity,
 * FlutterServiceInterceptor and BuildExecution. createFixedServiceProxy matches the exact class,
 * createServiceProxies collects every class that the asked type is assignable from, and
 * createServiceProxy returns the first such class in that same order. createInstance makes a new
 * object of the matching class. Each class always gets the same ServiceProxy arguments in all
 * three proxy methods, so a change to one must be copied to the others.
 */
package com.tordenix.ppym.flutterplugin;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Service pool factory of the Flutter plugin package: the Flutter service, its container screen, the route interceptor and /appTools/buildInfo.
 */
@SuppressWarnings("all")
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Exact class match; any other class, including an interface, falls through to null.
        if (serviceClass == com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class) {
            // FlutterServiceImpl's arguments differ from those of the two screen classes in the
            // third and fifth values, and must stay the same in every proxy method below.
            return new ServiceProxy<>(com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.flutterplugin.PpymFlutterBoostActivity.class) {
            return new ServiceProxy<>(com.tordenix.ppym.flutterplugin.PpymFlutterBoostActivity.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.flutterplugin.FlutterServiceInterceptor.class) {
            // The interceptor's entry is the only one here with 5 as its third argument.
            return new ServiceProxy<>(com.tordenix.ppym.flutterplugin.FlutterServiceInterceptor.class, this, 5, -268435456, false, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.flutterplugin.BuildExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.flutterplugin.BuildExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Returns a new object on each call; nothing here caches it.
        if (serviceClass == com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class) {
            return new com.tordenix.ppym.flutterplugin.FlutterServiceImpl();
        }
        if (serviceClass == com.tordenix.ppym.flutterplugin.PpymFlutterBoostActivity.class) {
            return new com.tordenix.ppym.flutterplugin.PpymFlutterBoostActivity();
        }
        if (serviceClass == com.tordenix.ppym.flutterplugin.FlutterServiceInterceptor.class) {
            return new com.tordenix.ppym.flutterplugin.FlutterServiceInterceptor();
        }
        if (serviceClass == com.tordenix.ppym.flutterplugin.BuildExecution.class) {
            return new com.tordenix.ppym.flutterplugin.BuildExecution();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // A type shared by several classes, such as IService, adds a proxy for each of them; an
        // unrelated type gives an empty set.
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.flutterplugin.PpymFlutterBoostActivity.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.flutterplugin.PpymFlutterBoostActivity.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.flutterplugin.FlutterServiceInterceptor.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.flutterplugin.FlutterServiceInterceptor.class, this, 5, -268435456, false, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.flutterplugin.BuildExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.flutterplugin.BuildExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        // FlutterServiceImpl is checked first, so a lookup by a type every class shares, such as
        // IService, returns its proxy.
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.flutterplugin.FlutterServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.flutterplugin.PpymFlutterBoostActivity.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.flutterplugin.PpymFlutterBoostActivity.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.flutterplugin.FlutterServiceInterceptor.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.flutterplugin.FlutterServiceInterceptor.class, this, 5, -268435456, false, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.flutterplugin.BuildExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.flutterplugin.BuildExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        // Null when the asked type is not a supertype of any of the four classes.
        return null;
    }
}
