/*
 * Answers service-pool lookups for one class only, `SearchCommodityActivity`. It builds proxies
 * with fixed arguments and creates new instances on request.
 */
package com.tordenix.ppym.commodity.search;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Every lookup answers only for SearchCommodityActivity. Any other class gets null or an empty set.
 */
public class gen_ServiceFactory implements IServiceFactory {

    public gen_ServiceFactory() {
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class cls) {
        // Identity comparison: only the exact class matches here, unlike the `isAssignableFrom`
        // checks below.
        if (cls == SearchCommodityActivity.class) {
            return new ServiceProxy<>(SearchCommodityActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> cls) {
        if (cls == SearchCommodityActivity.class) {
            // Each call creates a new instance; nothing is cached here.
            return new SearchCommodityActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class cls) {
        HashSet<ServiceProxy> set = new HashSet<>();
        // Matches any class the activity can be assigned to, so asking with a supertype or an
        // implemented interface such as `IService` also yields a proxy in the set.
        if (cls.isAssignableFrom(SearchCommodityActivity.class)) {
            set.add(new ServiceProxy<>(SearchCommodityActivity.class, this, 3, -268435453, false, false, new ArrayList<>()));
        }
        return set;
    }

    @Override
    public ServiceProxy createServiceProxy(Class cls) {
        if (cls.isAssignableFrom(SearchCommodityActivity.class)) {
            // Same assignability rule as the set version, returning the single proxy or null.
            return new ServiceProxy<>(SearchCommodityActivity.class, this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }
}
