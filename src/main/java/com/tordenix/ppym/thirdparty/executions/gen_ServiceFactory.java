/*
 * Lets the service pool build the eight bridge commands of this package without reflection. Each
 * of the four methods tests the same eight classes in the same order and returns a proxy, an
 * instance or a set for a match, and every proxy is built with this factory and the same remaining
 * arguments. Lookups by exact class go through createFixedServiceProxy and createInstance, while
 * lookups by an interface or superclass go through createServiceProxies and createServiceProxy. A
 * command added to this package has to be added to all four methods, or some lookups will miss it.
 */
package com.tordenix.ppym.thirdparty.executions;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Service pool factory of the third-party bridge commands.
 */
@SuppressWarnings("all")
public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Matches only the exact class by identity: GetStorageExecution.class gives its proxy, while
     * MapSyncExecution.class or IService.class gives null.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Each proxy gets this factory as its second argument; the numbers and flags after it are
        // the same for all eight commands.
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.GetStorageExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.GetStorageExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.PutStorageExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.PutStorageExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.RemoveStorageExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.RemoveStorageExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.CustomerServiceExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.CustomerServiceExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.OpenPddUrlExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.OpenPddUrlExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.OpenTBUrlExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.OpenTBUrlExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.MiniProgramExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.MiniProgramExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.FlutterExceptionReportExecution.class) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.FlutterExceptionReportExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        // Any other class yields null rather than an exception.
        return null;
    }

    /**
     * Builds a fresh command with its no-argument constructor on each call; nothing is cached
     * here.
     */
    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Tested by identity like createFixedServiceProxy, so a subclass or an interface yields
        // null.
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.GetStorageExecution.class) {
            return new com.tordenix.ppym.thirdparty.executions.GetStorageExecution();
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.PutStorageExecution.class) {
            return new com.tordenix.ppym.thirdparty.executions.PutStorageExecution();
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.RemoveStorageExecution.class) {
            return new com.tordenix.ppym.thirdparty.executions.RemoveStorageExecution();
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.CustomerServiceExecution.class) {
            return new com.tordenix.ppym.thirdparty.executions.CustomerServiceExecution();
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.OpenPddUrlExecution.class) {
            return new com.tordenix.ppym.thirdparty.executions.OpenPddUrlExecution();
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.OpenTBUrlExecution.class) {
            return new com.tordenix.ppym.thirdparty.executions.OpenTBUrlExecution();
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.MiniProgramExecution.class) {
            return new com.tordenix.ppym.thirdparty.executions.MiniProgramExecution();
        }
        if (serviceClass == com.tordenix.ppym.thirdparty.executions.FlutterExceptionReportExecution.class) {
            return new com.tordenix.ppym.thirdparty.executions.FlutterExceptionReportExecution();
        }
        // null for any class not listed above.
        return null;
    }

    /**
     * Collects every listed command that can be assigned to the requested type. Because all eight
     * extend MapSyncExecution and implement IService, asking for either of those returns all
     * eight, while asking for one command class returns a set holding just that one.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        // A new set on each call; an unmatched type gives an empty set, never null.
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // Each test stands alone rather than as else-if, so one type can match several commands.
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.GetStorageExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.GetStorageExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.PutStorageExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.PutStorageExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.RemoveStorageExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.RemoveStorageExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.CustomerServiceExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.CustomerServiceExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.OpenPddUrlExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.OpenPddUrlExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.OpenTBUrlExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.OpenTBUrlExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.MiniProgramExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.MiniProgramExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.FlutterExceptionReportExecution.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.FlutterExceptionReportExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        // The HashSet's iteration order does not follow the order of the tests above.
        return proxies;
    }

    /**
     * Unlike createServiceProxies it returns only the first match in the listed order: asking for
     * IService or MapSyncExecution yields the GetStorageExecution proxy, since that class is
     * tested first.
     */
    @Override
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        // Reordering these tests changes which command a supertype lookup returns.
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.GetStorageExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.GetStorageExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.PutStorageExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.PutStorageExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.RemoveStorageExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.RemoveStorageExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.CustomerServiceExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.CustomerServiceExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.OpenPddUrlExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.OpenPddUrlExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.OpenTBUrlExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.OpenTBUrlExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.MiniProgramExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.MiniProgramExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.thirdparty.executions.FlutterExceptionReportExecution.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.executions.FlutterExceptionReportExecution.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        // null when the type is not a supertype of any listed command.
        return null;
    }
}
