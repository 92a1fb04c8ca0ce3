/*
 * Maps a requested class to PddMallActivity for the service pool. createInstance and
 * createFixedServiceProxy match only the exact class. createServiceProxy and createServiceProxies
 * use isAssignableFrom, so a request for any supertype or interface of PddMallActivity also
 * matches. Every proxy is built with the same arguments and an empty interceptor list; when
 * nothing matches, the single-proxy methods return null and createServiceProxies returns an empty
 * set.
 */
package com.tordenix.ppym.commodity.pddMall;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public IService createInstance(Class<?> cls) {
        if(cls == PddMallActivity.class){
            return new PddMallActivity();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ServiceProxy createServiceProxy(Class cls) {
        // The test reads opposite to instanceof: cls must be PddMallActivity or one of its
        // supertypes. For example, IService.class matches, since createInstance returns
        // PddMallActivity as an IService.
        if (cls.isAssignableFrom(PddMallActivity.class)) {
                    ArrayList<IService> interceptors = new ArrayList<>();

            return new ServiceProxy( PddMallActivity.class, this, 3,-268435453, false, false
                    ,interceptors);
        } else {
            return null;
        }
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class cls) {
        HashSet<ServiceProxy> sets = new HashSet<>();
        if (cls.isAssignableFrom(PddMallActivity.class)) {
                    ArrayList<IService> interceptors = new ArrayList<>();

            sets.add(new ServiceProxy( PddMallActivity.class, this, 3,-268435453, false, false
                    ,interceptors));
        }
        return sets;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class cls) {
        if (cls == PddMallActivity.class) {
                    ArrayList<IService> interceptors = new ArrayList<>();

            return new ServiceProxy( PddMallActivity.class, this, 3,-268435453, false, false
                    ,interceptors);
        } else {
            return null;
        }
    }
}
