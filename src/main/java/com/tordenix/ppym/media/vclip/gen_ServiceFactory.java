/*
 * Maps class objects to service-pool proxies and instances for two screen classes,
 * VideoClipActivity and ChangeVideoCoverActivity. Lookups by exact class go through
 * createFixedServiceProxy and createInstance, and both return null for any other class. Lookups by
 * interface use isAssignableFrom, so any supertype of either screen matches. Every proxy is built
 * with the same constructor arguments and an empty list, and names this factory as the source of
 * its instances.
 */
package com.tordenix.ppym.media.vclip;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Service pool factory of the video clip package: the clip and cover screens.
 */
@SuppressWarnings("all")
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        // Identity comparison, so a subclass or supertype of either activity falls through to
        // null.
        if (serviceClass == com.tordenix.ppym.media.vclip.VideoClipActivity.class) {
            return new ServiceProxy<>(com.tordenix.ppym.media.vclip.VideoClipActivity.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (serviceClass == com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class) {
            return new ServiceProxy<>(com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> serviceClass) {
        // Each call builds a new activity object; nothing is cached here.
        if (serviceClass == com.tordenix.ppym.media.vclip.VideoClipActivity.class) {
            return new com.tordenix.ppym.media.vclip.VideoClipActivity();
        }
        if (serviceClass == com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class) {
            return new com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class interfaceClass) {
        HashSet<ServiceProxy> proxies = new HashSet<>();
        // Both checks run independently, so a type both classes share, such as IService, yields a
        // set of two proxies; an unrelated type yields an empty set, not null.
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.media.vclip.VideoClipActivity.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.media.vclip.VideoClipActivity.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class)) {
            proxies.add(new ServiceProxy<>(com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class, this, 3, -268435453, false, false, new ArrayList<Class>()));
        }
        return proxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class interfaceClass) {
        // Unlike createServiceProxies this returns at the first match, so for a type both classes
        // share only the VideoClipActivity proxy comes back.
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.media.vclip.VideoClipActivity.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.media.vclip.VideoClipActivity.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        if (interfaceClass.isAssignableFrom(com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class)) {
            return new ServiceProxy<>(com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class, this, 3, -268435453, false, false, new ArrayList<Class>());
        }
        return null;
    }
}
