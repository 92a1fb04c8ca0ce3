/*
 * Maps a requested service class to LinkConvertActivity for the servicepool library, returning
 * either a new instance or a ServiceProxy. createInstance and createFixedServiceProxy match only
 * the exact class. createServiceProxy and createServiceProxies also match any supertype of
 * LinkConvertActivity. All three proxy factories pass identical constructor arguments.
 */
package com.tordenix.ppym.marketing.linkconvert;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 生成类,不要自己修改本类内容
 */
public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public IService createInstance(Class<?> serviceClz) {
        if (serviceClz == LinkConvertActivity.class){
            return new LinkConvertActivity();
        }
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClz) {
        // isAssignableFrom is true for LinkConvertActivity itself and for any class or interface
        // it extends or implements, including IService, which it must implement for createInstance
        // to compile.
        if (serviceClz.isAssignableFrom(LinkConvertActivity.class))
            return new ServiceProxy<>(LinkConvertActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        return null;
    }

    @Override
    public java.util.HashSet<ServiceProxy> createServiceProxies(Class serviceClz) {
        // Returns an empty set rather than null when nothing matches, so callers can iterate the
        // result without a null check.
        HashSet<ServiceProxy> rs = new HashSet<>();
        if (serviceClz.isAssignableFrom(LinkConvertActivity.class))
            rs.add(new ServiceProxy<>(LinkConvertActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        return rs;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClz) {
        if (serviceClz == LinkConvertActivity.class)
            return new ServiceProxy<>(LinkConvertActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        return null;
    }
}
