/*
 * Maps six service classes to ServiceProxy records and to new instances, using only chains of
 * class comparisons. The four methods list the same six classes in the same order. Each class gets
 * the same ServiceProxy arguments in every method that builds a proxy, so any proxy returned here
 * names a class that createInstance of this same factory can build. Every proxy is handed this
 * factory as its second argument. The factory holds no fields, so calls share no state and may
 * come in any order.
 */
package chao.android.tools.servicepool.init;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppym.misc.MiscInit;
import com.tordenix.ppym.thirdparty.ThirdPartyInit;
import com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl;
import com.tordenix.ppym.thirdparty.release.ThirdPartyReleaseInit;
import com.tordenix.ppym.user.UserInit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Every call builds fresh objects, so two calls with the same class return distinct proxies or
 * instances.
 */
public class gen_ServiceFactory implements IServiceFactory {

    public gen_ServiceFactory() {
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class clz) {
        if (clz == ThirdPartyInit.class) {
            Class service = ThirdPartyInit.class;
            // Each proxy gets its own new, empty agents list; none of the six classes declares an
            // agent.
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    5, -268435453, false, false, agents);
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
        // Any class outside the six falls through to null, and callers must handle that.
        return null;
    }

    @Override
    public IService createInstance(Class<?> clz) {
        if (clz == ThirdPartyInit.class) {
            return new ThirdPartyInit();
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
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class clz) {
        HashSet<ServiceProxy> serviceProxies = new HashSet<ServiceProxy>();
        if (clz.isAssignableFrom(ThirdPartyInit.class)) {
            Class service = ThirdPartyInit.class;
            List agents = new ArrayList<Class>();
            ServiceProxy serviceProxy = new ServiceProxy<Object>(service, this,
                    5, -268435453, false, false, agents);
            // Whether two added proxies collapse into one entry depends on how ServiceProxy
            // defines equals and hashCode.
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
        // Null when no listed class is clz or a subtype of it. A null clz throws before reaching
        // here.
        return null;
    }
}
