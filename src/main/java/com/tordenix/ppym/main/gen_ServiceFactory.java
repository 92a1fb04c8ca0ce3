/*
 * Maps four classes of this package to service proxies and instances, using plain class checks
 * with no reflection. createFixedServiceProxy matches the exact class. createInstance builds the
 * object with its no-argument constructor. createServiceProxies collects every class assignable to
 * the given interface. createServiceProxy returns the first match in the order
 * GlobalActivityLifecycleCallback, MainActivity, PrivacyInterceptor, TempFragment. Each class
 * always gets the same constructor arguments, and its interface list is empty.
 */
package com.tordenix.ppym.main;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Identity comparison, so passing an interface or a superclass of these classes falls
        // through to null.
        if (serviceClass == GlobalActivityLifecycleCallback.class) {
            Class serviceClass0 = GlobalActivityLifecycleCallback.class;
            java.util.List interfaces0 = new java.util.ArrayList();
            // GlobalActivityLifecycleCallback and PrivacyInterceptor share the scope -268435456
            // with the flag true, and that scope matches PrivacyInterceptor's @Service annotation.
            // MainActivity and TempFragment use -268435453 with false.
            return new ServiceProxy(serviceClass0, this, 3, -268435456, true, false, interfaces0);
        }
        if (serviceClass == MainActivity.class) {
            Class serviceClass1 = MainActivity.class;
            java.util.List interfaces1 = new java.util.ArrayList();
            return new ServiceProxy(serviceClass1, this, 3, -268435453, false, false, interfaces1);
        }
        if (serviceClass == PrivacyInterceptor.class) {
            Class serviceClass2 = PrivacyInterceptor.class;
            java.util.List interfaces2 = new java.util.ArrayList();
            return new ServiceProxy(serviceClass2, this, 3, -268435456, true, false, interfaces2);
        }
        if (serviceClass == TempFragment.class) {
            Class serviceClass3 = TempFragment.class;
            java.util.List interfaces3 = new java.util.ArrayList();
            return new ServiceProxy(serviceClass3, this, 3, -268435453, false, false, interfaces3);
        }
        // Null for any class other than these four.
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Each call constructs a new object.
        if (serviceClass == GlobalActivityLifecycleCallback.class) {
            return new GlobalActivityLifecycleCallback();
        }
        if (serviceClass == MainActivity.class) {
            return new MainActivity();
        }
        if (serviceClass == PrivacyInterceptor.class) {
            return new PrivacyInterceptor();
        }
        if (serviceClass == TempFragment.class) {
            return new TempFragment();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class iface) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // isAssignableFrom is true when iface is the class itself or a supertype of it. For
        // example, IService.class matches all four classes and yields four proxies, while
        // TempFragment.class yields one.
        if (iface.isAssignableFrom(com.tordenix.ppym.main.GlobalActivityLifecycleCallback.class)) {
            Class serviceClass0 = GlobalActivityLifecycleCallback.class;
            java.util.List interfaces0 = new java.util.ArrayList();
            proxies.add(new ServiceProxy(serviceClass0, this, 3, -268435456, true, false, interfaces0));
        }
        if (iface.isAssignableFrom(com.tordenix.ppym.main.MainActivity.class)) {
            Class serviceClass1 = MainActivity.class;
            java.util.List interfaces1 = new java.util.ArrayList();
            proxies.add(new ServiceProxy(serviceClass1, this, 3, -268435453, false, false, interfaces1));
        }
        if (iface.isAssignableFrom(com.tordenix.ppym.main.PrivacyInterceptor.class)) {
            Class serviceClass2 = PrivacyInterceptor.class;
            java.util.List interfaces2 = new java.util.ArrayList();
            proxies.add(new ServiceProxy(serviceClass2, this, 3, -268435456, true, false, interfaces2));
        }
        if (iface.isAssignableFrom(com.tordenix.ppym.main.TempFragment.class)) {
            Class serviceClass3 = TempFragment.class;
            java.util.List interfaces3 = new java.util.ArrayList();
            proxies.add(new ServiceProxy(serviceClass3, this, 3, -268435453, false, false, interfaces3));
        }
        // Empty set, not null, when nothing matches.
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class iface) {
        // The first matching branch wins. For example, IService.class returns the
        // GlobalActivityLifecycleCallback proxy even though the other three classes also match.
        if (iface.isAssignableFrom(com.tordenix.ppym.main.GlobalActivityLifecycleCallback.class)) {
            Class serviceClass0 = GlobalActivityLifecycleCallback.class;
            java.util.List interfaces0 = new java.util.ArrayList();
            return new ServiceProxy(serviceClass0, this, 3, -268435456, true, false, interfaces0);
        }
        if (iface.isAssignableFrom(com.tordenix.ppym.main.MainActivity.class)) {
            Class serviceClass1 = MainActivity.class;
            java.util.List interfaces1 = new java.util.ArrayList();
            return new ServiceProxy(serviceClass1, this, 3, -268435453, false, false, interfaces1);
        }
        if (iface.isAssignableFrom(com.tordenix.ppym.main.PrivacyInterceptor.class)) {
            Class serviceClass2 = PrivacyInterceptor.class;
            java.util.List interfaces2 = new java.util.ArrayList();
            return new ServiceProxy(serviceClass2, this, 3, -268435456, true, false, interfaces2);
        }
        if (iface.isAssignableFrom(com.tordenix.ppym.main.TempFragment.class)) {
            Class serviceClass3 = TempFragment.class;
            java.util.List interfaces3 = new java.util.ArrayList();
            return new ServiceProxy(serviceClass3, this, 3, -268435453, false, false, interfaces3);
        }
        // Null when no class is assignable to iface.
        return null;
    }
}
