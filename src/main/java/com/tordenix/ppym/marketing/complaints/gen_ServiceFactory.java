/*
 * Tells the servicepool library how to build and wrap four activity classes of the complaints
 * package, using the same four-method pattern as the other factory: exact-class creation and
 * wrapping, and supertype-based proxy lookup that returns either the first match or every match.
 * Anything unlisted yields null, or an empty set from createServiceProxies.
 */
package com.tordenix.ppym.marketing.complaints;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Exact == match only; each call creates a new activity object.
     */
    @Override
    public IService createInstance(Class<?> serviceClass) {

        if (serviceClass == ComplaintsEditActivity.class) {
            return new ComplaintsEditActivity();
        }
        if (serviceClass == ComplaintsHomeActivity.class) {
            return new ComplaintsHomeActivity();
        }
        if (serviceClass == MyComplaintsActivity.class) {
            return new MyComplaintsActivity();
        }
        if (serviceClass == MyComplaintsDetailActivity.class) {
            return new MyComplaintsDetailActivity();
        }
        // A class outside these four gets null.
        return null;
    }

    /**
     * Gathers one proxy per listed class assignable to the router type. E.g. Object.class yields
     * four, and MyComplaintsActivity.class yields one.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceRouterClass) {
        // Returned even when nothing matches, so callers get an empty set rather than null.
        HashSet<ServiceProxy> proxies = new HashSet<>();

        if (serviceRouterClass.isAssignableFrom(ComplaintsEditActivity.class)) {
            // Delegates to createFixedServiceProxy, so these proxies share its arguments.
            proxies.add(createFixedServiceProxy(ComplaintsEditActivity.class));
        }
        if (serviceRouterClass.isAssignableFrom(ComplaintsHomeActivity.class)) {
            proxies.add(createFixedServiceProxy(ComplaintsHomeActivity.class));
        }
        if (serviceRouterClass.isAssignableFrom(MyComplaintsActivity.class)) {
            proxies.add(createFixedServiceProxy(MyComplaintsActivity.class));
        }
        if (serviceRouterClass.isAssignableFrom(MyComplaintsDetailActivity.class)) {
            proxies.add(createFixedServiceProxy(MyComplaintsDetailActivity.class));
        }
        return proxies;
    }

    /**
     * Wraps an exact class with this factory instance and a new empty list per call.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class fixedRouterClass) {

        if (fixedRouterClass == ComplaintsEditActivity.class) {
            // All four entries pass identical numeric and boolean arguments.
            return new ServiceProxy<ComplaintsEditActivity>(ComplaintsEditActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (fixedRouterClass == ComplaintsHomeActivity.class) {
            return new ServiceProxy<ComplaintsHomeActivity>(ComplaintsHomeActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (fixedRouterClass == MyComplaintsActivity.class) {
            return new ServiceProxy<MyComplaintsActivity>(MyComplaintsActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (fixedRouterClass == MyComplaintsDetailActivity.class) {
            return new ServiceProxy<MyComplaintsDetailActivity>(MyComplaintsDetailActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        return null;
    }

    /**
     * Stops at the first assignable class in listing order, so for a shared supertype such as
     * Object.class only the ComplaintsEditActivity proxy comes back.
     */
    @Override
    public ServiceProxy createServiceProxy(Class serviceRouterClass) {

        // Constructed inline with the same arguments createFixedServiceProxy uses.
        if (serviceRouterClass.isAssignableFrom(ComplaintsEditActivity.class)) {
            return new ServiceProxy<ComplaintsEditActivity>(ComplaintsEditActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceRouterClass.isAssignableFrom(ComplaintsHomeActivity.class)) {
            return new ServiceProxy<ComplaintsHomeActivity>(ComplaintsHomeActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceRouterClass.isAssignableFrom(MyComplaintsActivity.class)) {
            return new ServiceProxy<MyComplaintsActivity>(MyComplaintsActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceRouterClass.isAssignableFrom(MyComplaintsDetailActivity.class)) {
            return new ServiceProxy<MyComplaintsDetailActivity>(MyComplaintsDetailActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        // No listed class is assignable to the router type.
        return null;
    }


}
