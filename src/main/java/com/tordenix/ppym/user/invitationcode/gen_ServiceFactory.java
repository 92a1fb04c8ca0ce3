/*
 * Lets the service pool look up, describe and build the six screen classes of this package.
 * Matching differs between the methods: createFixedServiceProxy and createInstance compare the
 * class for identity, while createServiceProxy and createServiceProxies accept any class that a
 * screen can be assigned to, such as a shared interface. Every proxy is given this factory as its
 * second argument. Each branch builds a new ServiceProxy with a new, empty interceptor list, so no
 * two proxies share a list.
 */
package com.tordenix.ppym.user.invitationcode;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Maps the six routed screens of this package to their ServiceProxy and to a new instance; all four
 * methods list the same classes with the same arguments.
 */
public class gen_ServiceFactory implements IServiceFactory {
    /**
     * Exact-class lookup: an interface or superclass of a screen matches nothing here and gets
     * null, as does any class outside the six.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // The branches are checked in a fixed order, but each one matches a single exact class, so
        // here the order does not change the result.
        if (clazz == BuyRecordsActivity.class) {
            Class clazzEx = BuyRecordsActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            // The numeric and boolean arguments are the same for all six screens; changing one
            // screen's settings means editing its branch in all three proxy methods so they stay
            // in step.
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz == HotCodeActivity.class) {
            Class clazzEx = HotCodeActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz == InvitationCodeActivity.class) {
            Class clazzEx = InvitationCodeActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz == InvitationCodeRuleActivity.class) {
            Class clazzEx = InvitationCodeRuleActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz == InviteOrderDetailActivity.class) {
            Class clazzEx = InviteOrderDetailActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz == NormalCodeActivity.class) {
            Class clazzEx = NormalCodeActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        return null;
    }

    /**
     * Returns a new instance on every call through each screen's no-argument constructor, so each
     * screen must keep one; the IService return type means all six screens implement IService.
     */
    @Override
    public IService createInstance(Class<?> clazz) {
        if (clazz == BuyRecordsActivity.class) {
            return new BuyRecordsActivity();
        }
        if (clazz == HotCodeActivity.class) {
            return new HotCodeActivity();
        }
        if (clazz == InvitationCodeActivity.class) {
            return new InvitationCodeActivity();
        }
        if (clazz == InvitationCodeRuleActivity.class) {
            return new InvitationCodeRuleActivity();
        }
        if (clazz == InviteOrderDetailActivity.class) {
            return new InviteOrderDetailActivity();
        }
        if (clazz == NormalCodeActivity.class) {
            return new NormalCodeActivity();
        }
        return null;
    }

    /**
     * Collects a proxy for every screen that clazz equals or is a supertype of; for example
     * IService.class, which all six implement, yields six proxies, while an unrelated class yields
     * an empty set rather than null.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
        HashSet set = new HashSet();
        if (clazz.isAssignableFrom(BuyRecordsActivity.class)) {
            Class clazzEx = BuyRecordsActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        if (clazz.isAssignableFrom(HotCodeActivity.class)) {
            Class clazzEx = HotCodeActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        if (clazz.isAssignableFrom(InvitationCodeActivity.class)) {
            Class clazzEx = InvitationCodeActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        if (clazz.isAssignableFrom(InvitationCodeRuleActivity.class)) {
            Class clazzEx = InvitationCodeRuleActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        if (clazz.isAssignableFrom(InviteOrderDetailActivity.class)) {
            Class clazzEx = InviteOrderDetailActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        if (clazz.isAssignableFrom(NormalCodeActivity.class)) {
            Class clazzEx = NormalCodeActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            set.add(new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList));
        }
        return set;
    }

    /**
     * Returns the first match in the listed order; a broad clazz such as IService.class therefore
     * always gets the BuyRecordsActivity proxy, so a caller that wants a specific screen must pass
     * its exact class.
     */
    @Override
    public ServiceProxy createServiceProxy(Class clazz) {
        if (clazz.isAssignableFrom(BuyRecordsActivity.class)) {
            Class clazzEx = BuyRecordsActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz.isAssignableFrom(HotCodeActivity.class)) {
            Class clazzEx = HotCodeActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz.isAssignableFrom(InvitationCodeActivity.class)) {
            Class clazzEx = InvitationCodeActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz.isAssignableFrom(InvitationCodeRuleActivity.class)) {
            Class clazzEx = InvitationCodeRuleActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz.isAssignableFrom(InviteOrderDetailActivity.class)) {
            Class clazzEx = InviteOrderDetailActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        if (clazz.isAssignableFrom(NormalCodeActivity.class)) {
            Class clazzEx = NormalCodeActivity.class;
            ArrayList interceptorList = new ArrayList<>();
            return new ServiceProxy(clazzEx, this, 3, -268435453, false, false, interceptorList);
        }
        // Null when clazz is not assignable from any of the six screens.
        return null;
    }
}
