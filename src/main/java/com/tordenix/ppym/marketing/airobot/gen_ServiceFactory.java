/*
 * Tells the servicepool library how to build and wrap seven activity classes of the airobot
 * package. createInstance makes a new object for an exact class, and createFixedServiceProxy wraps
 * an exact class in a ServiceProxy holding this factory. createServiceProxy and
 * createServiceProxies instead take a router type and match listed classes assignable to it,
 * returning the first match or all matches. A class that is not listed yields null, or an empty
 * set from createServiceProxies.
 */
package com.tordenix.ppym.marketing.airobot;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Compares with ==, so only the exact listed class matches; a subclass or interface falls
     * through. Each call returns a new object.
     */
    @Override
    public IService createInstance(Class<?> serviceClass) {

        if (serviceClass == AiSyncGroupActivity.class) {
            return new AiSyncGroupActivity();
        }
        if (serviceClass == SelectSyncItemActivity.class) {
            return new SelectSyncItemActivity();
        }
        if (serviceClass == AiRobotActivity.class) {
            return new AiRobotActivity();
        }
        if (serviceClass == MaterialsStoreActivity.class) {
            return new MaterialsStoreActivity();
        }
        if (serviceClass == OpenAiRobotActivity.class) {
            return new OpenAiRobotActivity();
        }
        if (serviceClass == OpenAiRobotRecordActivity.class) {
            return new OpenAiRobotRecordActivity();
        }
        if (serviceClass == SelectShieldTagsActivity.class) {
            return new SelectShieldTagsActivity();
        }
        // Any class not listed here gets null.
        return null;
    }

    /**
     * Collects every match instead of stopping at the first. E.g. Object.class is a supertype of
     * all seven classes and yields seven proxies, while AiRobotActivity.class yields one.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceRouterClass) {
        // A new set on each call; the result can be empty but is never null.
        HashSet<ServiceProxy> proxies = new HashSet<>();

        // isAssignableFrom asks whether the listed class is the router type or a subtype of it,
        // the reverse direction from instanceof.
        if (serviceRouterClass.isAssignableFrom(AiSyncGroupActivity.class)) {
            // Goes through createFixedServiceProxy, so these proxies get exactly that method's
            // constructor arguments.
            proxies.add(createFixedServiceProxy(AiSyncGroupActivity.class));
        }
        if (serviceRouterClass.isAssignableFrom(SelectSyncItemActivity.class)) {
            proxies.add(createFixedServiceProxy(SelectSyncItemActivity.class));
        }
        if (serviceRouterClass.isAssignableFrom(AiRobotActivity.class)) {
            proxies.add(createFixedServiceProxy(AiRobotActivity.class));
        }
        if (serviceRouterClass.isAssignableFrom(MaterialsStoreActivity.class)) {
            proxies.add(createFixedServiceProxy(MaterialsStoreActivity.class));
        }
        if (serviceRouterClass.isAssignableFrom(OpenAiRobotActivity.class)) {
            proxies.add(createFixedServiceProxy(OpenAiRobotActivity.class));
        }
        if (serviceRouterClass.isAssignableFrom(OpenAiRobotRecordActivity.class)) {
            proxies.add(createFixedServiceProxy(OpenAiRobotRecordActivity.class));
        }
        if (serviceRouterClass.isAssignableFrom(SelectShieldTagsActivity.class)) {
            proxies.add(createFixedServiceProxy(SelectShieldTagsActivity.class));
        }
        return proxies;
    }

    /**
     * Exact-class lookup, like createInstance; each call builds a new proxy with this factory
     * instance and a new empty list.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class fixedRouterClass) {

        if (fixedRouterClass == AiSyncGroupActivity.class) {
            // The numeric and boolean arguments are the same for all seven classes in this file.
            return new ServiceProxy<AiSyncGroupActivity>(AiSyncGroupActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (fixedRouterClass == SelectSyncItemActivity.class) {
            return new ServiceProxy<SelectSyncItemActivity>(SelectSyncItemActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (fixedRouterClass == AiRobotActivity.class) {
            return new ServiceProxy<AiRobotActivity>(AiRobotActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (fixedRouterClass == MaterialsStoreActivity.class) {
            return new ServiceProxy<MaterialsStoreActivity>(MaterialsStoreActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (fixedRouterClass == OpenAiRobotActivity.class) {
            return new ServiceProxy<OpenAiRobotActivity>(OpenAiRobotActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (fixedRouterClass == OpenAiRobotRecordActivity.class) {
            return new ServiceProxy<OpenAiRobotRecordActivity>(OpenAiRobotRecordActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (fixedRouterClass == SelectShieldTagsActivity.class) {
            return new ServiceProxy<SelectShieldTagsActivity>(SelectShieldTagsActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        // An unlisted class gets no proxy.
        return null;
    }

    /**
     * Returns only the first match in listing order. E.g. Object.class matches every class, so the
     * AiSyncGroupActivity proxy is returned and the later checks never run.
     */
    @Override
    public ServiceProxy createServiceProxy(Class serviceRouterClass) {

        // Builds the proxy inline, but with the same arguments createFixedServiceProxy uses.
        if (serviceRouterClass.isAssignableFrom(AiSyncGroupActivity.class)) {
            return new ServiceProxy<AiSyncGroupActivity>(AiSyncGroupActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceRouterClass.isAssignableFrom(SelectSyncItemActivity.class)) {
            return new ServiceProxy<SelectSyncItemActivity>(SelectSyncItemActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceRouterClass.isAssignableFrom(AiRobotActivity.class)) {
            return new ServiceProxy<AiRobotActivity>(AiRobotActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceRouterClass.isAssignableFrom(MaterialsStoreActivity.class)) {
            return new ServiceProxy<MaterialsStoreActivity>(MaterialsStoreActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceRouterClass.isAssignableFrom(OpenAiRobotActivity.class)) {
            return new ServiceProxy<OpenAiRobotActivity>(OpenAiRobotActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceRouterClass.isAssignableFrom(OpenAiRobotRecordActivity.class)) {
            return new ServiceProxy<OpenAiRobotRecordActivity>(OpenAiRobotRecordActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        if (serviceRouterClass.isAssignableFrom(SelectShieldTagsActivity.class)) {
            return new ServiceProxy<SelectShieldTagsActivity>(SelectShieldTagsActivity.class, gen_ServiceFactory.this, 3, -268435453, false, false, new ArrayList<>());
        }
        // No listed class is assignable, so null, whereas createServiceProxies gives an empty set
        // in the same case.
        return null;
    }


}
