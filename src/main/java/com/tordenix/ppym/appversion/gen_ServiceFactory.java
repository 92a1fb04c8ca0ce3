/*
 * Service-pool factory for the two service classes of this package. It answers lookups by exact
 * class (createFixedServiceProxy, createInstance) and lookups by any type the classes can be
 * assigned to (createServiceProxies, createServiceProxy). An unknown class gives null, or an empty
 * set. The proxy constructor arguments repeat in three methods and must be kept the same in each.
 */
package com.tordenix.ppym.appversion;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Service pool factory of the app version package: AppVersionServiceImpl and the /tools/download dialog.
 */
@SuppressWarnings("all")
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // This is an exact identity match, so an interface or a superclass gets null here, unlike
        // the isAssignableFrom lookups below.
        if (serviceClass == com.tordenix.ppym.appversion.AppVersionServiceImpl.class) {
            return new ServiceProxy<>(com.tordenix.ppym.appversion.AppVersionServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class) {
            return new ServiceProxy<>(com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == com.tordenix.ppym.appversion.AppVersionServiceImpl.class) {
            // Each call returns a new instance; nothing is cached in this factory.
            return new com.tordenix.ppym.appversion.AppVersionServiceImpl();
        }
        if (serviceClass == com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class) {
            return new com.tordenix.ppym.appversion.UpgradeDownloadingDialog();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // isAssignableFrom asks whether the implementation can serve as interfaceClass.
        // AppVersionService, IService or Object all match AppVersionServiceImpl. IService matches
        // both classes, which gives a set of two.
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.appversion.AppVersionServiceImpl.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.appversion.AppVersionServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        // The classes are tried in order, so a type both classes implement, such as IService,
        // returns only the AppVersionServiceImpl proxy.
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.appversion.AppVersionServiceImpl.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.appversion.AppVersionServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        return null;
    }
}
