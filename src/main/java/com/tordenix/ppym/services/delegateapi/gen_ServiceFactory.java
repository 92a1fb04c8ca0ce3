/*
 * Maps service interfaces to four fixed implementation classes for the servicepool library, both
 * as ServiceProxy descriptors and as new instances. Lookup by interface uses isAssignableFrom, so
 * any supertype of an implementation matches it. Lookup by concrete class uses ==, so subclasses
 * don't match. Each implementation always gets the same constructor arguments in all three proxy
 * methods, so a change to one of them must be repeated in the other two.
 */
package com.tordenix.ppym.services.delegateapi;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppym.misc.viewdelegate.RequestViewServiceImpl;
import com.tordenix.ppym.misc.viewdelegate.RouterViewServiceImpl;
import com.tordenix.ppym.misc.viewdelegate.UITipsServiceImpl;
import com.tordenix.ppym.misc.viewdelegate.ViewBindingDelegateServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Collects every implementation the given type is assignable from, so a shared supertype
     * yields several proxies. For example, IService itself matches all four classes, because each
     * is returned from createInstance as an IService. An unrelated type yields an empty set, not
     * null.
     */
    public HashSet<ServiceProxy> createServiceProxies(Class serviceInterfaceClass) {
        HashSet<ServiceProxy> set = new HashSet<>();
        if(serviceInterfaceClass.isAssignableFrom(RouterViewServiceImpl.class)) {
            set.add(new ServiceProxy<>(RouterViewServiceImpl.class, this, 5, -268435453, true, false, new ArrayList<>()));
        }
        if(serviceInterfaceClass.isAssignableFrom(RequestViewServiceImpl.class)) {
            set.add(new ServiceProxy<>(RequestViewServiceImpl.class, this, 3, -268435453, true, false, new ArrayList<>()));
        }
        if(serviceInterfaceClass.isAssignableFrom(UITipsServiceImpl.class)) {
            set.add(new ServiceProxy<>(UITipsServiceImpl.class, this, 3, -268435453, true, false, new ArrayList<>()));
        }
        if(serviceInterfaceClass.isAssignableFrom(ViewBindingDelegateServiceImpl.class)) {
            set.add(new ServiceProxy<>(ViewBindingDelegateServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>()));
        }
        return set;
    }

    /**
     * Unlike createServiceProxies, this returns only the first match, in the order Router,
     * Request, UITips, ViewBinding, so a broad type such as IService resolves to
     * RouterViewServiceImpl. It returns null when nothing matches.
     */
    public ServiceProxy createServiceProxy(Class serviceInterfaceClass) {
        if(serviceInterfaceClass.isAssignableFrom(RouterViewServiceImpl.class)) {
            return  new ServiceProxy<>(RouterViewServiceImpl.class, this, 5, -268435453, true, false, new ArrayList<>());
        } else if(serviceInterfaceClass.isAssignableFrom(RequestViewServiceImpl.class)) {
            return  new ServiceProxy<>(RequestViewServiceImpl.class, this, 3, -268435453, true, false, new ArrayList<>());
        } else if(serviceInterfaceClass.isAssignableFrom(UITipsServiceImpl.class)) {
            return  new ServiceProxy<>(UITipsServiceImpl.class, this, 3, -268435453, true, false, new ArrayList<>());
        } else if(serviceInterfaceClass.isAssignableFrom(ViewBindingDelegateServiceImpl.class)) {
            return  new ServiceProxy<>(ViewBindingDelegateServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        return null;
    }

    /**
     * Requires the exact implementation class. An interface or subclass falls through to null.
     */
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if(serviceClass == RouterViewServiceImpl.class) {
            return  new ServiceProxy<>(RouterViewServiceImpl.class, this, 5, -268435453, true, false, new ArrayList<>());
        } else if(serviceClass == RequestViewServiceImpl.class) {
            return  new ServiceProxy<>(RequestViewServiceImpl.class, this, 3, -268435453, true, false, new ArrayList<>());
        } else if(serviceClass == UITipsServiceImpl.class) {
            return  new ServiceProxy<>(UITipsServiceImpl.class, this, 3, -268435453, true, false, new ArrayList<>());
        } else if(serviceClass == ViewBindingDelegateServiceImpl.class) {
            return  new ServiceProxy<>(ViewBindingDelegateServiceImpl.class, this, 3, -268435456, true, false, new ArrayList<>());
        }
        return null;
    }

    /**
     * Builds through each class's no-arg constructor, giving a new object on every call. Unknown
     * classes return null.
     */
    public IService createInstance(Class<?> serviceImplClass) {
        if(serviceImplClass == RouterViewServiceImpl.class) {
            return new RouterViewServiceImpl();
        } else if(serviceImplClass == RequestViewServiceImpl.class) {
            return new RequestViewServiceImpl();
        } else if(serviceImplClass == UITipsServiceImpl.class) {
            return new UITipsServiceImpl();
        } else if(serviceImplClass == ViewBindingDelegateServiceImpl.class) {
            return new ViewBindingDelegateServiceImpl();
        }
        return null;
    }
}
