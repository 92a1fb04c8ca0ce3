/*
 * Connects the four activities of this package (SettleDetailActivity, SettleRecordActivity,
 * WithdrawActivity, WithdrawRecordActivity) to the service pool. createInstance builds one by its
 * class, and the three proxy methods wrap a class in a ServiceProxy whose factory is this object.
 * All four proxies are built with identical arguments. The methods differ in matching:
 * createInstance and createFixedServiceProxy need the exact class, while createServiceProxy and
 * createServiceProxies accept any type the activity can be assigned to.
 */
package com.tordenix.ppym.trade.withdraw;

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
        if (serviceClz == SettleDetailActivity.class){
            return new SettleDetailActivity();
        }
        if (serviceClz == SettleRecordActivity.class){
            return new SettleRecordActivity();
        }
        if (serviceClz == WithdrawActivity.class){
            return new WithdrawActivity();
        }
        if (serviceClz == WithdrawRecordActivity.class){
            return new WithdrawRecordActivity();
        }
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClz) {
        if (serviceClz.isAssignableFrom(SettleDetailActivity.class))
            return new ServiceProxy<>(SettleDetailActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz.isAssignableFrom(SettleRecordActivity.class))
            return new ServiceProxy<>(SettleRecordActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz.isAssignableFrom(WithdrawActivity.class))
            return new ServiceProxy<>(WithdrawActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz.isAssignableFrom(WithdrawRecordActivity.class))
            return new ServiceProxy<>(WithdrawRecordActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        // No listed activity can be assigned to the requested type.
        return null;
    }

    @Override
    public java.util.HashSet<ServiceProxy> createServiceProxies(Class serviceClz) {
        HashSet<ServiceProxy> rs = new HashSet<>();
        if (serviceClz.isAssignableFrom(SettleDetailActivity.class))
            rs.add(new ServiceProxy<>(SettleDetailActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        if (serviceClz.isAssignableFrom(SettleRecordActivity.class))
            rs.add(new ServiceProxy<>(SettleRecordActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        if (serviceClz.isAssignableFrom(WithdrawActivity.class))
            rs.add(new ServiceProxy<>(WithdrawActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        if (serviceClz.isAssignableFrom(WithdrawRecordActivity.class))
            rs.add(new ServiceProxy<>(WithdrawRecordActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        return rs;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClz) {
        if (serviceClz == SettleDetailActivity.class)
            return new ServiceProxy<>(SettleDetailActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz == SettleRecordActivity.class)
            return new ServiceProxy<>(SettleRecordActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz == WithdrawActivity.class)
            return new ServiceProxy<>(WithdrawActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz == WithdrawRecordActivity.class)
            return new ServiceProxy<>(WithdrawRecordActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        return null;
    }
}
