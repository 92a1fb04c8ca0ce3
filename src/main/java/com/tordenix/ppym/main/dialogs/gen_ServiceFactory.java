/*
 * Builds service proxies and instances for NoticeDialog, UpgradeDialog and PrivacyDialog for the
 * servicepool library. createFixedServiceProxy and createInstance match only the exact class,
 * using ==. createServiceProxies and createServiceProxy match any requested type the dialog class
 * can be assigned to, so a supertype or interface also matches. Every proxy is built with the same
 * two integers, two false flags and an empty list. A class that matches nothing yields null, or an
 * empty set from createServiceProxies.
 */
package com.tordenix.ppym.main.dialogs;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    /**
     * Identity check only. Asking for a superclass or an interface here returns null even when a
     * dialog implements it.
     */
    @Override public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == com.tordenix.ppym.main.dialogs.NoticeDialog.class) {
            return new ServiceProxy(
                    com.tordenix.ppym.main.dialogs.NoticeDialog.class,
                    this,
                    3, -268435453,
                    false, false, new ArrayList<>());
        }
        if (serviceClass == com.tordenix.ppym.main.dialogs.UpgradeDialog.class) {
            return new ServiceProxy(
                    com.tordenix.ppym.main.dialogs.UpgradeDialog.class,
                    this,
                    3, -268435453,
                    false, false, new ArrayList<>());
        }
        if (serviceClass == com.tordenix.ppym.main.dialogs.PrivacyDialog.class) {
            return new ServiceProxy(
                    com.tordenix.ppym.main.dialogs.PrivacyDialog.class,
                    this,
                    3, -268435453,
                    false, false, new ArrayList<>());
        }
        // Null for any class other than the three listed.
        return null;
    }

    /**
     * Each call constructs a new dialog; nothing is cached in this factory.
     */
    @Override public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == com.tordenix.ppym.main.dialogs.NoticeDialog.class) {
            return new com.tordenix.ppym.main.dialogs.NoticeDialog();
        }
        if (serviceClass == com.tordenix.ppym.main.dialogs.UpgradeDialog.class) {
            return new com.tordenix.ppym.main.dialogs.UpgradeDialog();
        }
        if (serviceClass == com.tordenix.ppym.main.dialogs.PrivacyDialog.class) {
            return new com.tordenix.ppym.main.dialogs.PrivacyDialog();
        }
        return null;
    }

    /**
     * Collects every dialog that can stand in for the requested type. For example, asking for
     * IService matches NoticeDialog and UpgradeDialog, since both implement it, so both proxies go
     * into the set.
     */
    @Override public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> serviceSet = new HashSet<>();
        // isAssignableFrom is called on the requested type, so it matches when the dialog class is
        // that type or a subtype of it.
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.main.dialogs.NoticeDialog.class)) {
            serviceSet.add(new ServiceProxy(
                    com.tordenix.ppym.main.dialogs.NoticeDialog.class,
                    this,
                    3, -268435453,
                    false, false,
                    new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.main.dialogs.UpgradeDialog.class)) {
            serviceSet.add(new ServiceProxy(
                    com.tordenix.ppym.main.dialogs.UpgradeDialog.class,
                    this,
                    3, -268435453,
                    false, false,
                    new ArrayList<>()));
        }
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.main.dialogs.PrivacyDialog.class)) {
            serviceSet.add(new ServiceProxy(
                    com.tordenix.ppym.main.dialogs.PrivacyDialog.class,
                    this,
                    3, -268435453,
                    false, false,
                    new ArrayList<>()));
        }
        return serviceSet;
    }

    /**
     * Returns only the first match, checked in the order NoticeDialog, UpgradeDialog,
     * PrivacyDialog. For example, a request for IService yields NoticeDialog's proxy even though
     * UpgradeDialog also matches.
     */
    @Override public ServiceProxy createServiceProxy(Class serviceClass) {
        if (serviceClass.isAssignableFrom(com.tordenix.ppym.main.dialogs.NoticeDialog.class)) {
            return new ServiceProxy(
                    com.tordenix.ppym.main.dialogs.NoticeDialog.class,
                    this,
                    3, -268435453,
                    false, false,
                    new ArrayList<>());
        }

        if (serviceClass.isAssignableFrom(com.tordenix.ppym.main.dialogs.UpgradeDialog.class)) {
            return new ServiceProxy(
                    com.tordenix.ppym.main.dialogs.UpgradeDialog.class,
                    this,
                    3, -268435453,
                    false, false,
                    new ArrayList<>());
        }

        if (serviceClass.isAssignableFrom(com.tordenix.ppym.main.dialogs.PrivacyDialog.class)) {
            return new ServiceProxy(
                    com.tordenix.ppym.main.dialogs.PrivacyDialog.class,
                    this,
                    3, -268435453,
                    false, false,
                    new ArrayList<>());
        }

        // Null when none of the three is assignable to the requested type.
        return null;
    }
}
