/*
 * Creates and describes the three activity services of this package for the service pool.
 * createInstance and createFixedServiceProxy match the exact class only, while
 * createServiceProxies and createServiceProxy use isAssignableFrom, so a requested supertype
 * matches all three classes. Every proxy is built with the same fixed arguments and a new empty
 * list.
 */
package com.tordenix.ppym.order;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public IService createInstance(Class<?> clazz) {
        // Constructs directly for an exact class; any other class, including a supertype, gets
        // null.
        if (clazz == FindOrderActivity.class) {
            return new FindOrderActivity();
        } else if (clazz == OrderActivity.class) {
            return new OrderActivity();
        } else if (clazz == RefundOrderActivity.class) {
            return new RefundOrderActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet<ServiceProxy> serviceProxies = new HashSet();
        // The checks are independent, so asking for a shared supertype such as IService returns
        // one proxy per activity, and an unrelated class yields an empty set rather than null.
        if (clazz.isAssignableFrom(FindOrderActivity.class)) {
            serviceProxies.add(new ServiceProxy(FindOrderActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }
        if (clazz.isAssignableFrom(OrderActivity.class)) {
            serviceProxies.add(new ServiceProxy(OrderActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }
        if (clazz.isAssignableFrom(RefundOrderActivity.class)) {
            serviceProxies.add(new ServiceProxy(RefundOrderActivity.class, this, 3, -268435453, false, false, new ArrayList()));
        }
        return serviceProxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        // Returns only the first match in the order FindOrderActivity, OrderActivity,
        // RefundOrderActivity, so a shared supertype always resolves to FindOrderActivity.
        if (clazz.isAssignableFrom(FindOrderActivity.class)) {
            return new ServiceProxy(FindOrderActivity.class, this, 3, -268435453, false, false, new ArrayList());
        } else if (clazz.isAssignableFrom(OrderActivity.class)) {
            return new ServiceProxy(OrderActivity.class, this, 3, -268435453, false, false, new ArrayList());
        } else if (clazz.isAssignableFrom(RefundOrderActivity.class)) {
            return new ServiceProxy(RefundOrderActivity.class, this, 3, -268435453, false, false, new ArrayList());
        }
        return null;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // Exact-class version of the lookup above; a supertype or unknown class gets null.
        if (clazz == FindOrderActivity.class) {
            return new ServiceProxy(FindOrderActivity.class, this, 3, -268435453, false, false, new ArrayList());
        } else if (clazz == OrderActivity.class) {
            return new ServiceProxy(OrderActivity.class, this, 3, -268435453, false, false, new ArrayList());
        } else if (clazz == RefundOrderActivity.class) {
            return new ServiceProxy(RefundOrderActivity.class, this, 3, -268435453, false, false, new ArrayList());
        }
        return null;
    }
}
