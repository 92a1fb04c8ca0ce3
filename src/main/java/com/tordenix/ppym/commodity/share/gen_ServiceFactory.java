/*
 * Builds service-pool entries for the three share screens: CommodityShareActivity,
 * ReplaceQrImgActivity and ShareEditTempletActivity. Each class always gets the same ServiceProxy
 * arguments in all three proxy methods, so a change to one must be copied to the others.
 */
package com.tordenix.ppym.commodity.share;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Maps the three share screens to proxies and new instances. Any other class gets null or an
 * empty set.
 */
public class gen_ServiceFactory implements IServiceFactory {

    public gen_ServiceFactory() {
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class cls) {
        // Exact class match only; a subclass or interface gets null here.
        if (cls == CommodityShareActivity.class) {
            return new ServiceProxy<>(CommodityShareActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (cls == ReplaceQrImgActivity.class) {
            return new ServiceProxy<>(ReplaceQrImgActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (cls == ShareEditTempletActivity.class) {
            return new ServiceProxy<>(ShareEditTempletActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> cls) {
        if (cls == CommodityShareActivity.class) {
            // A new activity object on each call.
            return new CommodityShareActivity();
        }
        if (cls == ReplaceQrImgActivity.class) {
            return new ReplaceQrImgActivity();
        }
        if (cls == ShareEditTempletActivity.class) {
            return new ShareEditTempletActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class cls) {
        HashSet<ServiceProxy> set = new HashSet<>();
        // isAssignableFrom is true when cls is the screen's class or one of its supertypes, so
        // asking with IService adds all three proxies; an unrelated class gives an empty set.
        if (cls.isAssignableFrom(CommodityShareActivity.class)) {
            set.add(new ServiceProxy<>(CommodityShareActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        if (cls.isAssignableFrom(ReplaceQrImgActivity.class)) {
            set.add(new ServiceProxy<>(ReplaceQrImgActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        if (cls.isAssignableFrom(ShareEditTempletActivity.class)) {
            set.add(new ServiceProxy<>(ShareEditTempletActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        return set;
    }

    @Override
    public ServiceProxy createServiceProxy(Class cls) {
        // Checked in order, so a supertype shared by all three, such as IService, returns the
        // CommodityShareActivity proxy.
        if (cls.isAssignableFrom(CommodityShareActivity.class)) {
            return new ServiceProxy<>(CommodityShareActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (cls.isAssignableFrom(ReplaceQrImgActivity.class)) {
            return new ServiceProxy<>(ReplaceQrImgActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (cls.isAssignableFrom(ShareEditTempletActivity.class)) {
            return new ServiceProxy<>(ShareEditTempletActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }
}
