/*
 * Maps a requested class or interface to one of ten fixed implementation classes. It can either
 * build an instance directly or describe the class with a ServiceProxy. createInstance and
 * createFixedServiceProxy match only on exact class identity. createServiceProxy and
 * createServiceProxies match any type an implementation can be assigned to, returning the first
 * hit or every hit respectively. All four methods walk the same ten classes in the same order, and
 * the proxy methods pass identical constructor arguments per class, so a service added or changed
 * in one method must be changed in all four to keep lookups consistent.
 */
package chao.android.tools.router;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 *
 * Auto generated, do not modify it expect you known what you are doing.
 *
 */
public class gen_ServiceFactory implements IServiceFactory {

    /**
     * Builds a new object on every call rather than returning a shared one. It compares clazz with
     * ==, so only the exact concrete class matches: passing an interface or superclass of one of
     * these classes falls through every branch and yields null, and a null clazz also yields null
     * because no class literal equals null.
     */
    @Override
    public IService createInstance(Class<?> clazz) {
        // Branch order has no effect on the result here, since at most one class literal can be
        // identical to clazz.
        if (clazz == com.tordenix.ppym.user.auth.PddAuthInterceptor.class) {
            return new com.tordenix.ppym.user.auth.PddAuthInterceptor();
        } else if (clazz == com.tordenix.ppym.user.auth.TbAuthInterceptor.class) {
            return new com.tordenix.ppym.user.auth.TbAuthInterceptor();
        } else if (clazz == com.tordenix.ppym.marketing.MarketingRouteInterceptor.class) {
            return new com.tordenix.ppym.marketing.MarketingRouteInterceptor();
        } else if (clazz == com.tordenix.ppym.main.PrivacyInterceptor.class) {
            return new com.tordenix.ppym.main.PrivacyInterceptor();
        } else if (clazz == com.tordenix.ppym.user.fans.CombatTeamInterceptor.class) {
            return new com.tordenix.ppym.user.fans.CombatTeamInterceptor();
        } else if (clazz == RouteManager.class) {
            // RouteManager and RouterServiceInterceptor are written without a package prefix
            // because they sit in this file's own package, unlike the eight fully qualified
            // classes around them.
            return new RouteManager();
        } else if (clazz == RouterServiceInterceptor.class) {
            return new RouterServiceInterceptor();
        } else if (clazz == com.tordenix.ppym.user.login.LoginInterceptor.class) {
            return new com.tordenix.ppym.user.login.LoginInterceptor();
        } else if (clazz == com.tordenix.ppym.user.mine.RealNameAuthInterceptor.class) {
            return new com.tordenix.ppym.user.mine.RealNameAuthInterceptor();
        } else if (clazz == com.tordenix.ppym.user.mine.VerifyPhoneInterceptor.class) {
            return new com.tordenix.ppym.user.mine.VerifyPhoneInterceptor();
        }
        // Null tells the caller the class is not one of the ten known services, so callers must
        // check before using the result.
        return null;
    }

    /**
     * Exact-class counterpart of createServiceProxy: it covers the same ten classes with the same
     * constructor arguments, but clazz must be the implementation class itself. An interface or
     * supertype never matches and gives null, as does a null clazz.
     */
    @Override
    public ServiceProxy createFixedServiceProxy(Class clazz) {
        // As in createInstance, identity comparison means at most one branch can match, so the
        // order of branches does not matter here.
        if (clazz == com.tordenix.ppym.user.auth.PddAuthInterceptor.class) {
            final Class serviceClass = com.tordenix.ppym.user.auth.PddAuthInterceptor.class;
            // A fresh empty list is created per call, so no two proxies share a method list and
            // this factory never puts entries into it.
            ArrayList serviceMethods = new ArrayList<>();
            // Apart from the class and this factory, the arguments are literals fixed per class.
            // Only MarketingRouteInterceptor differs in the fourth argument, and only
            // PddAuthInterceptor, TbAuthInterceptor and PrivacyInterceptor pass true as the fifth.
            // Each branch must stay identical to its counterpart in the other two proxy methods.
            return new ServiceProxy<com.tordenix.ppym.user.auth.PddAuthInterceptor>(serviceClass, this, 3, -268435456, true, false, serviceMethods);
        } else if (clazz == com.tordenix.ppym.user.auth.TbAuthInterceptor.class) {
            final Class serviceClass = com.tordenix.ppym.user.auth.TbAuthInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.user.auth.TbAuthInterceptor>(serviceClass, this, 3, -268435456, true, false, serviceMethods);
        } else if (clazz == com.tordenix.ppym.marketing.MarketingRouteInterceptor.class) {
            final Class serviceClass = com.tordenix.ppym.marketing.MarketingRouteInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            // The fourth argument here is -268435453, three above the -268435456 every other
            // branch passes, and the fifth is false, unlike the two branches above.
            return new ServiceProxy<com.tordenix.ppym.marketing.MarketingRouteInterceptor>(serviceClass, this, 3, -268435453, false, false, serviceMethods);
        } else if (clazz == com.tordenix.ppym.main.PrivacyInterceptor.class) {
            final Class serviceClass = com.tordenix.ppym.main.PrivacyInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.main.PrivacyInterceptor>(serviceClass, this, 3, -268435456, true, false, serviceMethods);
        } else if (clazz == com.tordenix.ppym.user.fans.CombatTeamInterceptor.class) {
            final Class serviceClass = com.tordenix.ppym.user.fans.CombatTeamInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.user.fans.CombatTeamInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods);
        } else if (clazz == RouteManager.class) {
            final Class serviceClass = RouteManager.class;
            ArrayList serviceMethods = new ArrayList<>();
            // The proxy is handed this factory, the same object whose createInstance can build
            // RouteManager.
            return new ServiceProxy<RouteManager>(serviceClass, this, 3, -268435456, false, false, serviceMethods);
        } else if (clazz == RouterServiceInterceptor.class) {
            final Class serviceClass = RouterServiceInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<RouterServiceInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods);
        } else if (clazz == com.tordenix.ppym.user.login.LoginInterceptor.class) {
            final Class serviceClass = com.tordenix.ppym.user.login.LoginInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.user.login.LoginInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods);
        } else if (clazz == com.tordenix.ppym.user.mine.RealNameAuthInterceptor.class) {
            final Class serviceClass = com.tordenix.ppym.user.mine.RealNameAuthInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.user.mine.RealNameAuthInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods);
        } else if (clazz == com.tordenix.ppym.user.mine.VerifyPhoneInterceptor.class) {
            final Class serviceClass = com.tordenix.ppym.user.mine.VerifyPhoneInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.user.mine.VerifyPhoneInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods);
        }
        // Null return when clazz is not exactly one of the ten listed implementation classes.
        return null;
    }

    /**
     * isAssignableFrom(X) is true when X is iface itself or extends or implements it, so both an
     * interface and the concrete class are accepted. Branches are tested top to bottom and the
     * first match wins. For example, iface = Object.class is assignable from all ten, so the first
     * branch returns the PddAuthInterceptor proxy and the other nine are never reached. Reordering
     * branches therefore changes which implementation a shared supertype resolves to. A null iface
     * throws NullPointerException, since isAssignableFrom is invoked on it.
     */
    @Override
    public ServiceProxy createServiceProxy(Class iface) {
        // Being first, this branch claims every supertype PddAuthInterceptor shares with the
        // classes below it.
        if (iface.isAssignableFrom(com.tordenix.ppym.user.auth.PddAuthInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.user.auth.PddAuthInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.user.auth.PddAuthInterceptor>(serviceClass, this, 3, -268435456, true, false, serviceMethods);
        } else if (iface.isAssignableFrom(com.tordenix.ppym.user.auth.TbAuthInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.user.auth.TbAuthInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.user.auth.TbAuthInterceptor>(serviceClass, this, 3, -268435456, true, false, serviceMethods);
        } else if (iface.isAssignableFrom(com.tordenix.ppym.marketing.MarketingRouteInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.marketing.MarketingRouteInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.marketing.MarketingRouteInterceptor>(serviceClass, this, 3, -268435453, false, false, serviceMethods);
        } else if (iface.isAssignableFrom(com.tordenix.ppym.main.PrivacyInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.main.PrivacyInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.main.PrivacyInterceptor>(serviceClass, this, 3, -268435456, true, false, serviceMethods);
        } else if (iface.isAssignableFrom(com.tordenix.ppym.user.fans.CombatTeamInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.user.fans.CombatTeamInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.user.fans.CombatTeamInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods);
        } else if (iface.isAssignableFrom(RouteManager.class)) {
            final Class serviceClass = RouteManager.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<RouteManager>(serviceClass, this, 3, -268435456, false, false, serviceMethods);
        } else if (iface.isAssignableFrom(RouterServiceInterceptor.class)) {
            final Class serviceClass = RouterServiceInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<RouterServiceInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods);
        } else if (iface.isAssignableFrom(com.tordenix.ppym.user.login.LoginInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.user.login.LoginInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.user.login.LoginInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods);
        } else if (iface.isAssignableFrom(com.tordenix.ppym.user.mine.RealNameAuthInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.user.mine.RealNameAuthInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.user.mine.RealNameAuthInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods);
        } else if (iface.isAssignableFrom(com.tordenix.ppym.user.mine.VerifyPhoneInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.user.mine.VerifyPhoneInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            return new ServiceProxy<com.tordenix.ppym.user.mine.VerifyPhoneInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods);
        }
        // Null when none of the ten classes is a subtype of iface.
        return null;
    }

    /**
     * Collects a proxy for every listed class assignable to iface. Independent if statements
     * rather than else-if keep matching after the first hit. With iface = Object.class all ten
     * branches run and ten proxies are created. With a type none of them extends, no branch runs
     * and an empty set is returned rather than null. As in createServiceProxy, a null iface throws
     * NullPointerException at the first check.
     */
    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class iface) {
        // A HashSet keeps no insertion order, so callers cannot use the order of the branches
        // below to rank the returned proxies.
        HashSet<ServiceProxy> proxies = new HashSet<>();
        if (iface.isAssignableFrom(com.tordenix.ppym.user.auth.PddAuthInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.user.auth.PddAuthInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            proxies.add(new ServiceProxy<com.tordenix.ppym.user.auth.PddAuthInterceptor>(serviceClass, this, 3, -268435456, true, false, serviceMethods));
        }
        // A plain if, not else-if, so a class matching here is still added when the branch above
        // also matched.
        if (iface.isAssignableFrom(com.tordenix.ppym.user.auth.TbAuthInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.user.auth.TbAuthInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            proxies.add(new ServiceProxy<com.tordenix.ppym.user.auth.TbAuthInterceptor>(serviceClass, this, 3, -268435456, true, false, serviceMethods));
        }
        if (iface.isAssignableFrom(com.tordenix.ppym.marketing.MarketingRouteInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.marketing.MarketingRouteInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            // Same arguments as the MarketingRouteInterceptor branches in the other two proxy
            // methods, including the fourth argument that differs from the rest.
            proxies.add(new ServiceProxy<com.tordenix.ppym.marketing.MarketingRouteInterceptor>(serviceClass, this, 3, -268435453, false, false, serviceMethods));
        }
        if (iface.isAssignableFrom(com.tordenix.ppym.main.PrivacyInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.main.PrivacyInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            proxies.add(new ServiceProxy<com.tordenix.ppym.main.PrivacyInterceptor>(serviceClass, this, 3, -268435456, true, false, serviceMethods));
        }
        if (iface.isAssignableFrom(com.tordenix.ppym.user.fans.CombatTeamInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.user.fans.CombatTeamInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            proxies.add(new ServiceProxy<com.tordenix.ppym.user.fans.CombatTeamInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods));
        }
        if (iface.isAssignableFrom(RouteManager.class)) {
            final Class serviceClass = RouteManager.class;
            ArrayList serviceMethods = new ArrayList<>();
            proxies.add(new ServiceProxy<RouteManager>(serviceClass, this, 3, -268435456, false, false, serviceMethods));
        }
        if (iface.isAssignableFrom(RouterServiceInterceptor.class)) {
            final Class serviceClass = RouterServiceInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            proxies.add(new ServiceProxy<RouterServiceInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods));
        }
        if (iface.isAssignableFrom(com.tordenix.ppym.user.login.LoginInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.user.login.LoginInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            proxies.add(new ServiceProxy<com.tordenix.ppym.user.login.LoginInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods));
        }
        if (iface.isAssignableFrom(com.tordenix.ppym.user.mine.RealNameAuthInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.user.mine.RealNameAuthInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            proxies.add(new ServiceProxy<com.tordenix.ppym.user.mine.RealNameAuthInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods));
        }
        if (iface.isAssignableFrom(com.tordenix.ppym.user.mine.VerifyPhoneInterceptor.class)) {
            final Class serviceClass = com.tordenix.ppym.user.mine.VerifyPhoneInterceptor.class;
            ArrayList serviceMethods = new ArrayList<>();
            proxies.add(new ServiceProxy<com.tordenix.ppym.user.mine.VerifyPhoneInterceptor>(serviceClass, this, 3, -268435456, false, false, serviceMethods));
        }
        // Returns the set even when empty, so callers can iterate without a null check.
        return proxies;
    }
}
