/*
 * Answers the service pool's lookups for the three activities of this package. The exact lookups,
 * createFixedServiceProxy and createInstance, compare the class with ==. createServiceProxy and
 * createServiceProxies use clazz.isAssignableFrom, so asking with a supertype the activities share
 * also matches them. Each proxy receives this factory, the same fixed numeric settings and its own
 * empty interceptor list. An unknown class yields null, or an empty set from createServiceProxies.
 */
package com.tordenix.ppym.user.earnings;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Maps the three routed screens of this package to their ServiceProxy and to a new instance; all four
 * methods list the same classes with the same arguments.
 */
public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // Identity comparison, so a supertype or interface of the activity does not match here and
        // falls through to null.
        if (clazz == DailySettleApplyActivity.class) {
            Class clazzEx = DailySettleApplyActivity.class;
            // A new empty list for every proxy, so no two proxies share an interceptor list.
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz == EarningGeneralSituationActivity.class) {
            Class clazzEx = EarningGeneralSituationActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz == MyEarningsActivity.class) {
            Class clazzEx = MyEarningsActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        // Null tells the caller the class is none of this package's three activities.
        return null;
    }

    @Override
    public IService createInstance(Class<?> clazz) {
        // Exact class only. createInstance returns IService, so each activity built here must
        // implement it.
        if (clazz == DailySettleApplyActivity.class) {
            return new DailySettleApplyActivity();
        }
        if (clazz == EarningGeneralSituationActivity.class) {
            return new EarningGeneralSituationActivity();
        }
        if (clazz == MyEarningsActivity.class) {
            return new MyEarningsActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet set = new HashSet();
        // The checks do not exclude each other. With clazz = IService.class, which all three
        // implement, every if passes and the set holds three proxies.
        if (clazz.isAssignableFrom(DailySettleApplyActivity.class)) {
            Class clazzEx = DailySettleApplyActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        if (clazz.isAssignableFrom(EarningGeneralSituationActivity.class)) {
            Class clazzEx = EarningGeneralSituationActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        if (clazz.isAssignableFrom(MyEarningsActivity.class)) {
            Class clazzEx = MyEarningsActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        // Never null: an unmatched class returns the new empty set.
        return set;
    }

    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        // First match wins. A supertype shared by all three returns only the
        // DailySettleApplyActivity proxy, because that check comes first.
        if (clazz.isAssignableFrom(DailySettleApplyActivity.class)) {
            Class clazzEx = DailySettleApplyActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz.isAssignableFrom(EarningGeneralSituationActivity.class)) {
            Class clazzEx = EarningGeneralSituationActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz.isAssignableFrom(MyEarningsActivity.class)) {
            Class clazzEx = MyEarningsActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        return null;
    }
}
