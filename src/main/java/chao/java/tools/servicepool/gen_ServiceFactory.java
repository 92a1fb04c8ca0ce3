/*
 * Resolves fifteen service classes to ServiceProxy records and to new instances, using only chains
 * of explicit class comparisons. It covers the same six classes as the factory in the init
 * package, with identical ServiceProxy arguments. It also covers two interceptors, an Android
 * logger and a no-op instantiator, three Instance classes from the gen package and Logger from
 * this package. All four methods list the classes in one order. The two assignability lookups
 * depend on that order, but the identity lookups do not. No fields are held, so calls share no
 * state and need no set order.
 */
package chao.java.tools.servicepool;

import chao.android.tools.router.RouterServiceInterceptor;
import chao.android.tools.servicepool.AndroidLogger;
import chao.android.tools.servicepool.AndroidNoOpInstantiator;
import chao.android.tools.servicepool.init.DefaultDependencyManager;
import chao.java.tools.servicepool.gen.InitServiceManagerInstance;
import chao.java.tools.servicepool.gen.PathServicesInstance;
import chao.java.tools.servicepool.gen.ServiceFactoriesInstance;

import com.tordenix.ppym.btl.base.BtlBaseInit;
import com.tordenix.ppym.flutterplugin.FlutterServiceInterceptor;
import com.tordenix.ppym.misc.MiscInit;
import com.tordenix.ppym.thirdparty.ThirdPartyInit;
import com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl;
import com.tordenix.ppym.thirdparty.release.ThirdPartyReleaseInit;
import com.tordenix.ppym.user.UserInit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Shares its simple name with the factory in the init package, so code that touches both must use
 * fully qualified names.
 */
public class gen_ServiceFactory implements IServiceFactory {

    public gen_ServiceFactory() {
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class clz) {
        // At most one identity test can pass, so reordering these blocks never changes the result,
        // unlike in createServiceProxy.
        if (clz == ThirdPartyInit.class) {
            Class service = ThirdPartyInit.class;
            // Each proxy receives its own new, empty agents list; no class here declares an agent.
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    5, -268435453, false, false, agents);
            return serviceProxy;
        }
        // FlutterServiceInterceptor shares the first value 5 with ThirdPartyInit but takes the
        // second value that DefaultDependencyManager uses.
        if (clz == FlutterServiceInterceptor.class) {
            Class service = FlutterServiceInterceptor.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    5, -268435456, false, false, agents);
            return serviceProxy;
        }
        if (clz == AndroidLogger.class) {
            Class service = AndroidLogger.class;
            List agents = new ArrayList<Class>();
            // AndroidLogger, MiscInit and RemoteConfigServiceImpl are the only entries whose first
            // boolean is true; the second boolean is false for all fifteen.
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, true, false, agents);
            return serviceProxy;
        }
        if (clz == AndroidNoOpInstantiator.class) {
            Class service = AndroidNoOpInstantiator.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            return serviceProxy;
        }
        if (clz == DefaultDependencyManager.class) {
            Class service = DefaultDependencyManager.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435456, false, false, agents);
            return serviceProxy;
        }
        if (clz == UserInit.class) {
            Class service = UserInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            return serviceProxy;
        }
        if (clz == MiscInit.class) {
            Class service = MiscInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, true, false, agents);
            return serviceProxy;
        }
        if (clz == ThirdPartyReleaseInit.class) {
            Class service = ThirdPartyReleaseInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            return serviceProxy;
        }
        if (clz == RemoteConfigServiceImpl.class) {
            Class service = RemoteConfigServiceImpl.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435456, true, false, agents);
            return serviceProxy;
        }
        // BtlBaseInit and RouterServiceInterceptor take exactly the arguments of
        // DefaultDependencyManager.
        if (clz == BtlBaseInit.class) {
            Class service = BtlBaseInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435456, false, false, agents);
            return serviceProxy;
        }
        if (clz == RouterServiceInterceptor.class) {
            Class service = RouterServiceInterceptor.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435456, false, false, agents);
            return serviceProxy;
        }
        // The three gen Instance classes get the same arguments as UserInit, so they are looked up
        // and built like any application service.
        if (clz == ServiceFactoriesInstance.class) {
            Class service = ServiceFactoriesInstance.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            return serviceProxy;
        }
        if (clz == InitServiceManagerInstance.class) {
            Class service = InitServiceManagerInstance.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            return serviceProxy;
        }
        if (clz == PathServicesInstance.class) {
            Class service = PathServicesInstance.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            return serviceProxy;
        }
        // Logger is the only entry passed 0 as the first number. Because it is listed last, any
        // earlier listed subtype of Logger wins over it in the assignability lookups.
        if (clz == Logger.class) {
            Class service = Logger.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    0, -268435453, false, false, agents);
            return serviceProxy;
        }
        // Null for every class not listed above.
        return null;
    }

    @Override
    public IService createInstance(Class<?> clz) {
        // Only one identity test can succeed, so the order of this chain affects how many
        // comparisons run, not the result.
        if (clz == ThirdPartyInit.class) {
            return new ThirdPartyInit();
        }
        if (clz == FlutterServiceInterceptor.class) {
            return new FlutterServiceInterceptor();
        }
        if (clz == AndroidLogger.class) {
            return new AndroidLogger();
        }
        if (clz == AndroidNoOpInstantiator.class) {
            return new AndroidNoOpInstantiator();
        }
        if (clz == DefaultDependencyManager.class) {
            return new DefaultDependencyManager();
        }
        if (clz == UserInit.class) {
            return new UserInit();
        }
        if (clz == MiscInit.class) {
            return new MiscInit();
        }
        if (clz == ThirdPartyReleaseInit.class) {
            return new ThirdPartyReleaseInit();
        }
        if (clz == RemoteConfigServiceImpl.class) {
            return new RemoteConfigServiceImpl();
        }
        if (clz == BtlBaseInit.class) {
            return new BtlBaseInit();
        }
        if (clz == RouterServiceInterceptor.class) {
            return new RouterServiceInterceptor();
        }
        if (clz == ServiceFactoriesInstance.class) {
            return new ServiceFactoriesInstance();
        }
        if (clz == InitServiceManagerInstance.class) {
            return new InitServiceManagerInstance();
        }
        if (clz == PathServicesInstance.class) {
            return new PathServicesInstance();
        }
        if (clz == Logger.class) {
            // Logger is built directly. A subclass of Logger still needs its own entry, because
            // identity matching never falls back to a parent class.
            return new Logger();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clz) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<ServiceProxy>();
        // These are separate if blocks, not else-if, so each matching class adds its own proxy and
        // none shadows another.
        if (clz.isAssignableFrom(ThirdPartyInit.class)) {
            Class service = ThirdPartyInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    5, -268435453, false, false, agents);
            serviceProxies.add(serviceProxy);
        }
        if (clz.isAssignableFrom(FlutterServiceInterceptor.class)) {
            Class service = FlutterServiceInterceptor.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    5, -268435456, false, false, agents);
            serviceProxies.add(serviceProxy);
        }
        // If AndroidLogger extends Logger, a query for Logger.class collects both the
        // AndroidLogger and Logger proxies, each with its own arguments.
        if (clz.isAssignableFrom(AndroidLogger.class)) {
            Class service = AndroidLogger.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, true, false, agents);
            serviceProxies.add(serviceProxy);
        }
        if (clz.isAssignableFrom(AndroidNoOpInstantiator.class)) {
            Class service = AndroidNoOpInstantiator.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            serviceProxies.add(serviceProxy);
        }
        if (clz.isAssignableFrom(DefaultDependencyManager.class)) {
            Class service = DefaultDependencyManager.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435456, false, false, agents);
            serviceProxies.add(serviceProxy);
        }
        if (clz.isAssignableFrom(UserInit.class)) {
            Class service = UserInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            serviceProxies.add(serviceProxy);
        }
        if (clz.isAssignableFrom(MiscInit.class)) {
            Class service = MiscInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, true, false, agents);
            serviceProxies.add(serviceProxy);
        }
        if (clz.isAssignableFrom(ThirdPartyReleaseInit.class)) {
            Class service = ThirdPartyReleaseInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            serviceProxies.add(serviceProxy);
        }
        if (clz.isAssignableFrom(RemoteConfigServiceImpl.class)) {
            Class service = RemoteConfigServiceImpl.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435456, true, false, agents);
            serviceProxies.add(serviceProxy);
        }
        if (clz.isAssignableFrom(BtlBaseInit.class)) {
            Class service = BtlBaseInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435456, false, false, agents);
            serviceProxies.add(serviceProxy);
        }
        if (clz.isAssignableFrom(RouterServiceInterceptor.class)) {
            Class service = RouterServiceInterceptor.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435456, false, false, agents);
            serviceProxies.add(serviceProxy);
        }
        if (clz.isAssignableFrom(ServiceFactoriesInstance.class)) {
            Class service = ServiceFactoriesInstance.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            serviceProxies.add(serviceProxy);
        }
        if (clz.isAssignableFrom(InitServiceManagerInstance.class)) {
            Class service = InitServiceManagerInstance.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            serviceProxies.add(serviceProxy);
        }
        // Every matching block builds a new proxy, so repeated calls do not hand back the same
        // proxy objects.
        if (clz.isAssignableFrom(PathServicesInstance.class)) {
            Class service = PathServicesInstance.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            serviceProxies.add(serviceProxy);
        }
        if (clz.isAssignableFrom(Logger.class)) {
            Class service = Logger.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    0, -268435453, false, false, agents);
            serviceProxies.add(serviceProxy);
        }
        // Never null; callers get an empty set when nothing matches.
        return serviceProxies;
    }

    @Override
    public ServiceProxy createServiceProxy(Class clz) {
        if (clz.isAssignableFrom(ThirdPartyInit.class)) {
            Class service = ThirdPartyInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    5, -268435453, false, false, agents);
            return serviceProxy;
        }
        if (clz.isAssignableFrom(FlutterServiceInterceptor.class)) {
            Class service = FlutterServiceInterceptor.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    5, -268435456, false, false, agents);
            return serviceProxy;
        }
        // AndroidLogger is tested well before Logger. If it is a subtype of Logger, Logger's block
        // in this method can never be reached, since any type that accepts Logger also accepts
        // AndroidLogger.
        if (clz.isAssignableFrom(AndroidLogger.class)) {
            Class service = AndroidLogger.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, true, false, agents);
            return serviceProxy;
        }
        if (clz.isAssignableFrom(AndroidNoOpInstantiator.class)) {
            Class service = AndroidNoOpInstantiator.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            return serviceProxy;
        }
        if (clz.isAssignableFrom(DefaultDependencyManager.class)) {
            Class service = DefaultDependencyManager.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435456, false, false, agents);
            return serviceProxy;
        }
        if (clz.isAssignableFrom(UserInit.class)) {
            Class service = UserInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            return serviceProxy;
        }
        if (clz.isAssignableFrom(MiscInit.class)) {
            Class service = MiscInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, true, false, agents);
            return serviceProxy;
        }
        if (clz.isAssignableFrom(ThirdPartyReleaseInit.class)) {
            Class service = ThirdPartyReleaseInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            return serviceProxy;
        }
        if (clz.isAssignableFrom(RemoteConfigServiceImpl.class)) {
            Class service = RemoteConfigServiceImpl.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435456, true, false, agents);
            return serviceProxy;
        }
        if (clz.isAssignableFrom(BtlBaseInit.class)) {
            Class service = BtlBaseInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435456, false, false, agents);
            return serviceProxy;
        }
        if (clz.isAssignableFrom(RouterServiceInterceptor.class)) {
            Class service = RouterServiceInterceptor.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435456, false, false, agents);
            return serviceProxy;
        }
        // The three gen Instance classes come after all application services, so a query for a
        // type they share with one of those services resolves to the earlier service.
        if (clz.isAssignableFrom(ServiceFactoriesInstance.class)) {
            Class service = ServiceFactoriesInstance.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            return serviceProxy;
        }
        if (clz.isAssignableFrom(InitServiceManagerInstance.class)) {
            Class service = InitServiceManagerInstance.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            return serviceProxy;
        }
        if (clz.isAssignableFrom(PathServicesInstance.class)) {
            Class service = PathServicesInstance.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    3, -268435453, false, false, agents);
            return serviceProxy;
        }
        // Logger is tested last, so it is returned only for a clz that no earlier entry satisfies.
        if (clz.isAssignableFrom(Logger.class)) {
            Class service = Logger.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    0, -268435453, false, false, agents);
            return serviceProxy;
        }
        // Null when no listed class is clz or a subtype of it, such as a type unrelated to every
        // entry.
        return null;
    }
}
