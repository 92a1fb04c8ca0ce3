/*
 * Maps seven classes to service proxies and to new instances. createInstance calls each class's
 * no-argument constructor. The three proxy methods wrap a class in a fresh ServiceProxy that
 * points back at this factory and has an empty interceptor list. createFixedServiceProxy needs the
 * exact class, while createServiceProxy and createServiceProxies accept a supertype and match with
 * isAssignableFrom. The four methods list the same classes in the same order with the same
 * arguments, so adding or changing a class in one means doing the same in all four.
 */
package com.tordenix.ppym.user.fans;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // An identity check, so passing a supertype or interface here yields null rather than a
        // proxy.
        if (clazz == CombatTeamInterceptor.class) {
            Class clazzEx = CombatTeamInterceptor.class;
            ArrayList interceptorList = new ArrayList<>();
            // CombatTeamInterceptor differs from the six activities only in the fourth argument.
            // Each call builds a new proxy and list, and nothing is cached.
            return new ServiceProxy(clazzEx, this, 3, -268435456, false, false, interceptorList);
        }
        if (clazz == FansDetailActivity.class) {
            Class clazzEx = FansDetailActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz == FansListActivity.class) {
            Class clazzEx = FansListActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz == FansRankActivity.class) {
            Class clazzEx = FansRankActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz == MyCombatTeamActivity.class) {
            Class clazzEx = MyCombatTeamActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz == MyFansActivity.class) {
            Class clazzEx = MyFansActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz == SearchFansActivity.class) {
            Class clazzEx = SearchFansActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        // Null for any class outside the seven.
        return null;
    }

    @Override
    public IService createInstance(Class<?> clazz) {
        if (clazz == CombatTeamInterceptor.class) {
            return new CombatTeamInterceptor();
        }
        if (clazz == FansDetailActivity.class) {
            return new FansDetailActivity();
        }
        if (clazz == FansListActivity.class) {
            return new FansListActivity();
        }
        if (clazz == FansRankActivity.class) {
            return new FansRankActivity();
        }
        if (clazz == MyCombatTeamActivity.class) {
            return new MyCombatTeamActivity();
        }
        if (clazz == MyFansActivity.class) {
            return new MyFansActivity();
        }
        if (clazz == SearchFansActivity.class) {
            return new SearchFansActivity();
        }
        // Null for any class outside the seven.
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        // The checks are separate ifs, not else-ifs, so one call can collect several proxies.
        // Asking for IService matches all seven, since createInstance returns each of them as an
        // IService.
        HashSet set = new HashSet();
        if (clazz.isAssignableFrom(CombatTeamInterceptor.class)) {
            Class clazzEx = CombatTeamInterceptor.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435456, false, false, interceptorList));
        }
        if (clazz.isAssignableFrom(FansDetailActivity.class)) {
            Class clazzEx = FansDetailActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        if (clazz.isAssignableFrom(FansListActivity.class)) {
            Class clazzEx = FansListActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        if (clazz.isAssignableFrom(FansRankActivity.class)) {
            Class clazzEx = FansRankActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        if (clazz.isAssignableFrom(MyCombatTeamActivity.class)) {
            Class clazzEx = MyCombatTeamActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        if (clazz.isAssignableFrom(MyFansActivity.class)) {
            Class clazzEx = MyFansActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        if (clazz.isAssignableFrom(SearchFansActivity.class)) {
            Class clazzEx = SearchFansActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        // An unmatched class yields an empty set, not null.
        return set;
    }

    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        // These are the same checks as createServiceProxies, but the first match returns, so for a
        // supertype shared by several classes the earliest listed wins. Asking for IService
        // therefore yields the CombatTeamInterceptor proxy.
        if (clazz.isAssignableFrom(CombatTeamInterceptor.class)) {
            Class clazzEx = CombatTeamInterceptor.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435456, false, false, interceptorList);
        }
        if (clazz.isAssignableFrom(FansDetailActivity.class)) {
            Class clazzEx = FansDetailActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz.isAssignableFrom(FansListActivity.class)) {
            Class clazzEx = FansListActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz.isAssignableFrom(FansRankActivity.class)) {
            Class clazzEx = FansRankActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz.isAssignableFrom(MyCombatTeamActivity.class)) {
            Class clazzEx = MyCombatTeamActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz.isAssignableFrom(MyFansActivity.class)) {
            Class clazzEx = MyFansActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz.isAssignableFrom(SearchFansActivity.class)) {
            Class clazzEx = SearchFansActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        // Null when no listed class is assignable to the requested one.
        return null;
    }
}
