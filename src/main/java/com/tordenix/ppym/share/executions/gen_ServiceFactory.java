/*
 * Lets the service pool find and build the four bridge commands of this package: TextExecution,
 * LinkExecution, PosterExecution and FlutterPosterExecution. The pool can ask for a proxy by exact
 * class, or by an interface or superclass that a command can be assigned to. It calls
 * createInstance for the object itself. Every proxy here is built with the same fixed settings,
 * this factory and an empty class list, so a new command should copy one branch into all four
 * methods.
 */
package com.tordenix.ppym.share.executions;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Service pool factory of the share bridge commands.
 */
@SuppressWarnings("all")
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Only an exact class match succeeds. A subclass, an interface or any other class gets
        // null.
        if (serviceClass == com.tordenix.ppym.share.executions.TextExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.share.executions.TextExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.share.executions.LinkExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.share.executions.LinkExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.share.executions.PosterExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.share.executions.PosterExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.share.executions.FlutterPosterExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.share.executions.FlutterPosterExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Each call builds a new object. Classes outside these four give null.
        if (serviceClass == com.tordenix.ppym.share.executions.TextExecution.class) {
            return new com.tordenix.ppym.share.executions.TextExecution();
        }
        if (serviceClass == com.tordenix.ppym.share.executions.LinkExecution.class) {
            return new com.tordenix.ppym.share.executions.LinkExecution();
        }
        if (serviceClass == com.tordenix.ppym.share.executions.PosterExecution.class) {
            return new com.tordenix.ppym.share.executions.PosterExecution();
        }
        if (serviceClass == com.tordenix.ppym.share.executions.FlutterPosterExecution.class) {
            return new com.tordenix.ppym.share.executions.FlutterPosterExecution();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // Every command whose class can be assigned to interfaceClass gets a proxy, so one request
        // can match several. IService, for example, matches all four. An unrelated interfaceClass
        // gives an empty set, never null.
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.share.executions.TextExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.share.executions.TextExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.share.executions.LinkExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.share.executions.LinkExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.share.executions.PosterExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.share.executions.PosterExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.share.executions.FlutterPosterExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.share.executions.FlutterPosterExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        // Returns the first match in the order Text, Link, Poster, FlutterPoster. A request for
        // IService therefore gets TextExecution's proxy, so the order of these checks decides the
        // answer for shared types.
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.share.executions.TextExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.share.executions.TextExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.share.executions.LinkExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.share.executions.LinkExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.share.executions.PosterExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.share.executions.PosterExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.share.executions.FlutterPosterExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.share.executions.FlutterPosterExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        return null;
    }
}
