/*
 * Maps the four classes registered in this package to service proxies and new instances for the
 * service pool. Lookups come in two kinds. The fixed proxy lookup and createInstance match a class
 * exactly, while createServiceProxies and createServiceProxy also accept a supertype or interface
 * and match every registered class assignable to it. Each proxy is built with this factory and the
 * same constant arguments, so instances for a proxy can come back through createInstance here.
 */
package com.tordenix.ppym.commodity.detail;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Matches only the exact class, so a supertype such as IService gets null here.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClass) {
        if (serviceClass == AllShopDiscountActivity.class) {
            // Each proxy receives its own new empty list, so no two proxies share one.
            return new ServiceProxy<AllShopDiscountActivity>(
                    AllShopDiscountActivity.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            );
        }
        if (serviceClass == ClipGoodsDialog.class) {
            return new ServiceProxy<ClipGoodsDialog>(
                    ClipGoodsDialog.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            );
        }
        if (serviceClass == ClipNoGoodsDialog.class) {
            return new ServiceProxy<ClipNoGoodsDialog>(
                    ClipNoGoodsDialog.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            );
        }
        if (serviceClass == CommodityDetailActivity.class) {
            return new ServiceProxy<CommodityDetailActivity>(
                    CommodityDetailActivity.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            );
        }
        // Any class other than the four registered ones gets null.
        return null;
    }

    /**
     * Each call builds a new object with the no-argument constructor; nothing is cached here.
     */
    @Override
    public IService createInstance(Class<?> serviceClass) {
        if (serviceClass == AllShopDiscountActivity.class) {
            return new AllShopDiscountActivity();
        }
        if (serviceClass == ClipGoodsDialog.class) {
            return new ClipGoodsDialog();
        }
        if (serviceClass == ClipNoGoodsDialog.class) {
            return new ClipNoGoodsDialog();
        }
        if (serviceClass == CommodityDetailActivity.class) {
            return new CommodityDetailActivity();
        }
        // Unregistered classes get null rather than an exception.
        return null;
    }

    /**
     * All four checks always run, so a broad type collects several proxies. For example, asking
     * for IService adds all four, asking for ClipGoodsDialog adds only its own, and an unrelated
     * class yields an empty set rather than null.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class serviceClass) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<>();

        if (serviceClass.isAssignableFrom(AllShopDiscountActivity.class)) {
            serviceProxies.add(new ServiceProxy<AllShopDiscountActivity>(
                    AllShopDiscountActivity.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            ));
        }

        if (serviceClass.isAssignableFrom(ClipGoodsDialog.class)) {
            serviceProxies.add(new ServiceProxy<ClipGoodsDialog>(
                    ClipGoodsDialog.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            ));
        }

        if (serviceClass.isAssignableFrom(ClipNoGoodsDialog.class)) {
            serviceProxies.add(new ServiceProxy<ClipNoGoodsDialog>(
                    ClipNoGoodsDialog.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            ));
        }

        if (serviceClass.isAssignableFrom(CommodityDetailActivity.class)) {
            serviceProxies.add(new ServiceProxy<CommodityDetailActivity>(
                    CommodityDetailActivity.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            ));
        }

        return serviceProxies;
    }

    /**
     * Returns the first match in this fixed order. For example, asking for IService gives the
     * AllShopDiscountActivity proxy even though all four match, and an unrelated class falls
     * through to null.
     */
    @Override
    public ServiceProxy createServiceProxy(Class serviceClass) {
        if (serviceClass.isAssignableFrom(AllShopDiscountActivity.class)) {
            return new ServiceProxy<AllShopDiscountActivity>(
                    AllShopDiscountActivity.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            );
        }

        // Reached only when the requested type matched none of the classes checked above, so the
        // order of these checks decides the result for broad types.
        if (serviceClass.isAssignableFrom(ClipGoodsDialog.class)) {
            return new ServiceProxy<ClipGoodsDialog>(
                    ClipGoodsDialog.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            );
        }

        if (serviceClass.isAssignableFrom(ClipNoGoodsDialog.class)) {
            return new ServiceProxy<ClipNoGoodsDialog>(
                    ClipNoGoodsDialog.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            );
        }

        if (serviceClass.isAssignableFrom(CommodityDetailActivity.class)) {
            return new ServiceProxy<CommodityDetailActivity>(
                    CommodityDetailActivity.class,
                    this,
                    3,
                    -268435453,
                    false,
                    false,
                    new ArrayList<>()
            );
        }

        // No registered class is the requested type or a subtype of it.
        return null;
    }
}
