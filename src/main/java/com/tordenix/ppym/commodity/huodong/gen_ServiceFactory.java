/*
 * Builds service-pool proxies and instances for five activities in this package: BrandActivity,
 * BrandDetailActivity, CheapActivity, HighCommissionRankingsActivity and IssueRankingsActivity.
 * createFixedServiceProxy and createInstance match on exact class identity. createServiceProxies
 * and createServiceProxy instead accept any type that each class can be assigned to. All proxies
 * are built with the same numeric and boolean arguments and their own empty path list.
 */
package com.tordenix.ppym.commodity.huodong;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Matches only when c is exactly one of the five classes; a superclass or interface gets null.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class c) {
        if (c == BrandActivity.class) {
            Class i = BrandActivity.class;
            // Each proxy receives a new empty list, so no two proxies share one.
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            return new ServiceProxy(i, this, 3, -268435453, false, false, paths);
        }

        if (c == BrandDetailActivity.class) {
            Class i = BrandDetailActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            return new ServiceProxy(i, this, 3, -268435453, false, false, paths);
        }

        if (c == CheapActivity.class) {
            Class i = CheapActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            return new ServiceProxy(i, this, 3, -268435453, false, false, paths);
        }

        if (c == HighCommissionRankingsActivity.class) {
            Class i = HighCommissionRankingsActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            return new ServiceProxy(i, this, 3, -268435453, false, false, paths);
        }

        if (c == IssueRankingsActivity.class) {
            Class i = IssueRankingsActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            return new ServiceProxy(i, this, 3, -268435453, false, false, paths);
        }
        // Any class outside the five listed returns null rather than throwing.
        return null;
    }

    /**
     * Creates instances with each class's no-arg constructor. Because the return type is IService,
     * each of the five must be an IService.
     */
    @Override
    public IService createInstance(Class<?> c) {
        if (c == BrandActivity.class) {
            return new BrandActivity();
        }

        if (c == BrandDetailActivity.class) {
            return new BrandDetailActivity();
        }

        if (c == CheapActivity.class) {
            return new CheapActivity();
        }

        if (c == HighCommissionRankingsActivity.class) {
            return new HighCommissionRankingsActivity();
        }

        if (c == IssueRankingsActivity.class) {
            return new IssueRankingsActivity();
        }
        // Unknown classes yield null, so callers must handle a missing instance.
        return null;
    }

    /**
     * Collects a proxy for every one of the five classes that c is the same as or a supertype of.
     * For example, IService.class matches all five and returns five proxies.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class c) {
        HashSet set = new HashSet();
        // The test is reversed from instanceof: it asks whether the listed class can be assigned
        // to c, so c may be an interface or a base class.
        if (c.isAssignableFrom(BrandActivity.class)) {
            Class i = BrandActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            set.add(new ServiceProxy(i, this, 3, -268435453, false, false, paths));
        }
        if (c.isAssignableFrom(BrandDetailActivity.class)) {
            Class i = BrandDetailActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            set.add(new ServiceProxy(i, this, 3, -268435453, false, false, paths));
        }
        if (c.isAssignableFrom(CheapActivity.class)) {
            Class i = CheapActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            set.add(new ServiceProxy(i, this, 3, -268435453, false, false, paths));
        }
        if (c.isAssignableFrom(HighCommissionRankingsActivity.class)) {
            Class i = HighCommissionRankingsActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            set.add(new ServiceProxy(i, this, 3, -268435453, false, false, paths));
        }
        if (c.isAssignableFrom(IssueRankingsActivity.class)) {
            Class i = IssueRankingsActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            set.add(new ServiceProxy(i, this, 3, -268435453, false, false, paths));
        }
        // Returns an empty set, never null, when nothing matches.
        return set;
    }

    /**
     * Returns only the first match, checked in the order Brand, BrandDetail, Cheap,
     * HighCommissionRankings, Issue. So IService.class yields the BrandActivity proxy, and
     * reordering these blocks changes the result.
     */
    @Override
    public ServiceProxy createServiceProxy(Class c) {
        if (c.isAssignableFrom(BrandActivity.class)) {
            Class i = BrandActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            return new ServiceProxy(i, this, 3, -268435453, false, false, paths);
        }
        if (c.isAssignableFrom(BrandDetailActivity.class)) {
            Class i = BrandDetailActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            return new ServiceProxy(i, this, 3, -268435453, false, false, paths);
        }
        if (c.isAssignableFrom(CheapActivity.class)) {
            Class i = CheapActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            return new ServiceProxy(i, this, 3, -268435453, false, false, paths);
        }
        if (c.isAssignableFrom(HighCommissionRankingsActivity.class)) {
            Class i = HighCommissionRankingsActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            return new ServiceProxy(i, this, 3, -268435453, false, false, paths);
        }
        if (c.isAssignableFrom(IssueRankingsActivity.class)) {
            Class i = IssueRankingsActivity.class;
            ArrayList paths = new ArrayList();
            //noinspection unchecked
            return new ServiceProxy(i, this, 3, -268435453, false, false, paths);
        }
        // Returns null when c is not a supertype of, or the same as, any of the five classes.
        return null;
    }
}
