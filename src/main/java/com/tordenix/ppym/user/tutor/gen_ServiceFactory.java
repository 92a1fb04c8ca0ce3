/*
 * Service factory that knows one class, MyTutorActivity. It builds proxies for that class and
 * creates instances of it, and returns null or an empty set for any other class.
 */
package com.tordenix.ppym.user.tutor;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Maps MyTutorActivity to its ServiceProxy and to a new instance.
 */
public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // Exact identity here, while the two methods below use isAssignableFrom, so they also
        // answer a query for IService or any other supertype of MyTutorActivity.
        if (clazz == MyTutorActivity.class) {
            Class clazzEx = MyTutorActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> clazz) {
        if (clazz == MyTutorActivity.class) {
            // Each call creates a new activity object.
            return new MyTutorActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet set = new HashSet();
        if (clazz.isAssignableFrom(MyTutorActivity.class)) {
            Class clazzEx = MyTutorActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            // Each call builds a fresh proxy with an empty interceptor list.
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        return set;
    }

    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        if (clazz.isAssignableFrom(MyTutorActivity.class)) {
            Class clazzEx = MyTutorActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        return null;
    }
}
