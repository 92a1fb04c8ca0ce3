/*
 * Maps service types to nine listed implementation classes for the service pool, handing back
 * either ServiceProxy descriptors or new instances. createServiceProxy and createServiceProxies
 * match any listed class that is assignable to the requested type, while createFixedServiceProxy
 * and createInstance match only the exact implementation class. All four walk the same list in the
 * same order. When nothing matches they return null, or an empty set, and every proxy they build
 * is given this factory along with its class.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Returns a proxy for the first listed implementation that is assignable to intf, so list
     * order settles ties. Every listed class is an IService, as createInstance shows by returning
     * each one as that type. A request for IService itself therefore gets PddServiceImpl, and a
     * request for WXServiceImpl matches only that class unless an earlier listed class extends it.
     */
    @Override
    public ServiceProxy createServiceProxy(Class intf) {
        // isAssignableFrom asks whether a PddServiceImpl can stand where intf is expected, which
        // holds when intf is that class, one of its superclasses or an interface it implements.
        if (intf.isAssignableFrom(com.tordenix.ppym.user.auth.PddServiceImpl.class))
            return new ServiceProxy<>(com.tordenix.ppym.user.auth.PddServiceImpl.class, this, 0x3, 0xf0000000, false, false, new ArrayList<Class<?>>());
        if (intf.isAssignableFrom(com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class))
            return new ServiceProxy<>(com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class, this, 0x3, 0xf0000000, false, false, new ArrayList<Class<?>>());
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class))
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>());
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class))
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class, this, 0x3, 0xf0000003, false, false, new ArrayList<Class<?>>());
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class))
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class, this, 0x3, 0xf0000003, false, false, new ArrayList<Class<?>>());
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.pay.PayServiceImpl.class))
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.pay.PayServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>());
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class))
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>());
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.statusbar.StatusBarServiceImpl.class))
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.statusbar.StatusBarServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>());
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class))
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>());
        // Reaching here means no listed implementation fits intf.
        return null;
    }

    /**
     * Unlike createServiceProxy, this tests every entry and keeps each match, so a type
     * implemented by several listed classes yields several proxies, and IService yields all nine.
     * Each call returns a new HashSet, empty rather than null when nothing matches, and its
     * iteration order does not follow the list order.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class intf) {
        HashSet<ServiceProxy> mHashSetServiceProxy = new HashSet<>();
        if (intf.isAssignableFrom(com.tordenix.ppym.user.auth.PddServiceImpl.class))
            mHashSetServiceProxy.add(new ServiceProxy<>(com.tordenix.ppym.user.auth.PddServiceImpl.class, this, 0x3, 0xf0000000, false, false, new ArrayList<Class<?>>()));
        if (intf.isAssignableFrom(com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class))
            mHashSetServiceProxy.add(new ServiceProxy<>(com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class, this, 0x3, 0xf0000000, false, false, new ArrayList<Class<?>>()));
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class))
            mHashSetServiceProxy.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>()));
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class))
            mHashSetServiceProxy.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class, this, 0x3, 0xf0000003, false, false, new ArrayList<Class<?>>()));
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class))
            mHashSetServiceProxy.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class, this, 0x3, 0xf0000003, false, false, new ArrayList<Class<?>>()));
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.pay.PayServiceImpl.class))
            mHashSetServiceProxy.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.pay.PayServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>()));
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class))
            mHashSetServiceProxy.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>()));
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.statusbar.StatusBarServiceImpl.class))
            mHashSetServiceProxy.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.statusbar.StatusBarServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>()));
        if (intf.isAssignableFrom(com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class))
            mHashSetServiceProxy.add(new ServiceProxy<>(com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>()));
        // The proxies are newly built, so two calls give sets holding distinct proxy objects.
        return mHashSetServiceProxy;
    }

    /**
     * Matches by class identity rather than assignability, so only an exact implementation class
     * finds its proxy. An interface such as AlibcService, or a subclass of a listed class, gets
     * null. The proxy arguments for each class are the same as in the two methods above.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class intf) {
        if (intf == com.tordenix.ppym.user.auth.PddServiceImpl.class)
            return new ServiceProxy<>(com.tordenix.ppym.user.auth.PddServiceImpl.class, this, 0x3, 0xf0000000, false, false, new ArrayList<Class<?>>());
        if (intf == com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class)
            return new ServiceProxy<>(com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class, this, 0x3, 0xf0000000, false, false, new ArrayList<Class<?>>());
        if (intf == com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class)
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>());
        if (intf == com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class)
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class, this, 0x3, 0xf0000003, false, false, new ArrayList<Class<?>>());
        if (intf == com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class)
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class, this, 0x3, 0xf0000003, false, false, new ArrayList<Class<?>>());
        if (intf == com.tordenix.ppym.thirdparty.pay.PayServiceImpl.class)
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.pay.PayServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>());
        if (intf == com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class)
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>());
        if (intf == com.tordenix.ppym.thirdparty.statusbar.StatusBarServiceImpl.class)
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.statusbar.StatusBarServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>());
        if (intf == com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class)
            return new ServiceProxy<>(com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class, this, 0x3, 0xf0000000, true, false, new ArrayList<Class<?>>());
        return null;
    }

    /**
     * Builds a new object of the exact listed class through its no-argument constructor, so each
     * call returns a separate instance. An interface type, or any class not in the list, gets
     * null. An exception thrown by a constructor passes straight to the caller.
     */
    @Override
    public IService createInstance(Class<?> intf) {
        if (intf == com.tordenix.ppym.user.auth.PddServiceImpl.class)
            return new com.tordenix.ppym.user.auth.PddServiceImpl();
        if (intf == com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl.class)
            return new com.tordenix.ppym.user.auth.ThirdPartyAuthHelperServiceImpl();
        if (intf == com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl.class)
            return new com.tordenix.ppym.thirdparty.alibc.AlibcServiceImpl();
        if (intf == com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl.class)
            return new com.tordenix.ppym.thirdparty.bga.SwipeBackServiceImpl();
        if (intf == com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl.class)
            return new com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl();
        if (intf == com.tordenix.ppym.thirdparty.pay.PayServiceImpl.class)
            return new com.tordenix.ppym.thirdparty.pay.PayServiceImpl();
        if (intf == com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl.class)
            return new com.tordenix.ppym.thirdparty.shortcutbadger.ShortcutBadgerServiceImpl();
        if (intf == com.tordenix.ppym.thirdparty.statusbar.StatusBarServiceImpl.class)
            return new com.tordenix.ppym.thirdparty.statusbar.StatusBarServiceImpl();
        if (intf == com.tordenix.ppym.thirdparty.wx.WXServiceImpl.class)
            return new com.tordenix.ppym.thirdparty.wx.WXServiceImpl();
        return null;
    }
}
