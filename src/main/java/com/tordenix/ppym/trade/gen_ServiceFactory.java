/*
 * Maps four classes, PayExecution, PayFailedActivity, PaySuccessActivity and WaitingPayActivity,
 * to new instances and to ServiceProxy objects for the servicepool library. createInstance and
 * createFixedServiceProxy match a requested class exactly. createServiceProxy and
 * createServiceProxies match any requested type that is the class itself or one of its supertypes.
 * Every proxy is built with this factory, the same constant arguments and a fresh ArrayList, and
 * each call creates new objects rather than reusing earlier ones.
 */
package com.tordenix.ppym.trade;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 生成类,不要自己修改本类内容
 */
public class gen_ServiceFactory implements IServiceFactory {
    /**
     * Compares with ==, so only the four exact classes yield an instance; subclasses, interfaces
     * and any other class get null.
     */
    @Override
    public IService createInstance(Class<?> serviceClz) {
        if (serviceClz == PayExecution.class){
            return new PayExecution();
        }
        if (serviceClz == PayFailedActivity.class){
            return new PayFailedActivity();
        }
        if (serviceClz == PaySuccessActivity.class){
            return new PaySuccessActivity();
        }
        if (serviceClz == WaitingPayActivity.class){
            return new WaitingPayActivity();
        }
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClz) {
        // isAssignableFrom is true when serviceClz is the listed class or a supertype of it.
        // Checks run in this order, so the first listed class wins: asking for IService, which all
        // four implement, returns the PayExecution proxy.
        if (serviceClz.isAssignableFrom(PayExecution.class))
            return new ServiceProxy<>(PayExecution.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz.isAssignableFrom(PayFailedActivity.class))
            return new ServiceProxy<>(PayFailedActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz.isAssignableFrom(PaySuccessActivity.class))
            return new ServiceProxy<>(PaySuccessActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz.isAssignableFrom(WaitingPayActivity.class))
            return new ServiceProxy<>(WaitingPayActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        // Reached when serviceClz is not a supertype of any of the four classes.
        return null;
    }

    @Override
    public java.util.HashSet<ServiceProxy> createServiceProxies(Class serviceClz) {
        // Unlike createServiceProxy, every matching class adds a proxy here, so asking for
        // IService adds one for each of the four classes. A class unrelated to all four yields an
        // empty set rather than null.
        HashSet<ServiceProxy> rs = new HashSet<>();
        if (serviceClz.isAssignableFrom(PayExecution.class))
            rs.add(new ServiceProxy<>(PayExecution.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        if (serviceClz.isAssignableFrom(PayFailedActivity.class))
            rs.add(new ServiceProxy<>(PayFailedActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        if (serviceClz.isAssignableFrom(PaySuccessActivity.class))
            rs.add(new ServiceProxy<>(PaySuccessActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        if (serviceClz.isAssignableFrom(WaitingPayActivity.class))
            rs.add(new ServiceProxy<>(WaitingPayActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        return rs;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClz) {
        // Exact == matching again, so a supertype such as IService returns null here even though
        // createServiceProxy would return a proxy for it.
        if (serviceClz == PayExecution.class)
            return new ServiceProxy<>(PayExecution.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz == PayFailedActivity.class)
            return new ServiceProxy<>(PayFailedActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz == PaySuccessActivity.class)
            return new ServiceProxy<>(PaySuccessActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz == WaitingPayActivity.class)
            return new ServiceProxy<>(WaitingPayActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        return null;
    }
}
