/*
 * Maps the seven classes of this package that implement IService to new instances and ServiceProxy
 * objects. createInstance and createFixedServiceProxy accept only an exact class match.
 * createServiceProxy and createServiceProxies use isAssignableFrom, so asking for a supertype or
 * interface also matches every listed class that extends or implements it. Every proxy gets the
 * same constant arguments and a fresh empty list, and each call builds new objects, so nothing is
 * cached or shared between calls.
 */
package com.tordenix.ppym.marketing.messages;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 生成类,不要自己修改本类内容
 * NotificationMessageActivity 排在它的两个子类前面：按它查找时先匹配到它自己。
 */
public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public IService createInstance(Class<?> serviceClz) {
        // Exact class equality: asking for a superclass or interface returns null here, and each
        // match builds a new instance.
        if (serviceClz == NotificationMessageActivity.class){
            return new NotificationMessageActivity();
        }
        if (serviceClz == ActivitiesMessageActivity.class){
            return new ActivitiesMessageActivity();
        }
        if (serviceClz == FansMessageActivity.class){
            return new FansMessageActivity();
        }
        if (serviceClz == MessageCenterActivity.class){
            return new MessageCenterActivity();
        }
        if (serviceClz == NotificationHelperActivity.class){
            return new NotificationHelperActivity();
        }
        if (serviceClz == ProfitMessageActivity.class){
            return new ProfitMessageActivity();
        }
        if (serviceClz == EnableNotificationDialog.class){
            return new EnableNotificationDialog();
        }
        // Any class other than the seven returns null.
        return null;
    }

    @Override
    public ServiceProxy createServiceProxy(Class serviceClz) {
        // isAssignableFrom is true when the listed class is serviceClz itself or a subtype, so the
        // first match in this order wins. Example: ActivitiesMessageActivity fails this first
        // check, because a parent class is not assignable to a child type, and then matches the
        // second check. IService matches NotificationMessageActivity at once, since createInstance
        // shows that all seven are IService.
        if (serviceClz.isAssignableFrom(NotificationMessageActivity.class))
            return new ServiceProxy<>(NotificationMessageActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        // A class placed above a more specific one would take over lookups by any supertype they
        // share, so the order of these checks decides which proxy a broad lookup returns.
        if (serviceClz.isAssignableFrom(ActivitiesMessageActivity.class))
            return new ServiceProxy<>(ActivitiesMessageActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz.isAssignableFrom(FansMessageActivity.class))
            return new ServiceProxy<>(FansMessageActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz.isAssignableFrom(MessageCenterActivity.class))
            return new ServiceProxy<>(MessageCenterActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz.isAssignableFrom(NotificationHelperActivity.class))
            return new ServiceProxy<>(NotificationHelperActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz.isAssignableFrom(ProfitMessageActivity.class))
            return new ServiceProxy<>(ProfitMessageActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz.isAssignableFrom(EnableNotificationDialog.class))
            return new ServiceProxy<>(EnableNotificationDialog.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        // Reached when no listed class is serviceClz or a subtype of it.
        return null;
    }

    @Override
    public java.util.HashSet<ServiceProxy> createServiceProxies(Class serviceClz) {
        // Unlike createServiceProxy, every check runs and each match is added. Example:
        // NotificationMessageActivity yields at least itself, ActivitiesMessageActivity and
        // FansMessageActivity, and IService yields all seven.
        HashSet<ServiceProxy> rs = new HashSet<>();
        if (serviceClz.isAssignableFrom(NotificationMessageActivity.class))
            rs.add(new ServiceProxy<>(NotificationMessageActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        if (serviceClz.isAssignableFrom(ActivitiesMessageActivity.class))
            rs.add(new ServiceProxy<>(ActivitiesMessageActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        if (serviceClz.isAssignableFrom(FansMessageActivity.class))
            rs.add(new ServiceProxy<>(FansMessageActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        if (serviceClz.isAssignableFrom(MessageCenterActivity.class))
            rs.add(new ServiceProxy<>(MessageCenterActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        if (serviceClz.isAssignableFrom(NotificationHelperActivity.class))
            rs.add(new ServiceProxy<>(NotificationHelperActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        if (serviceClz.isAssignableFrom(ProfitMessageActivity.class))
            rs.add(new ServiceProxy<>(ProfitMessageActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        if (serviceClz.isAssignableFrom(EnableNotificationDialog.class))
            rs.add(new ServiceProxy<>(EnableNotificationDialog.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>()));
        // An empty set, not null, when nothing matches.
        return rs;
    }

    @Override
    public ServiceProxy createFixedServiceProxy(Class serviceClz) {
        // Exact equality, as in createInstance: only the class itself gets its proxy, never a
        // subclass.
        if (serviceClz == NotificationMessageActivity.class)
            return new ServiceProxy<>(NotificationMessageActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz == ActivitiesMessageActivity.class)
            return new ServiceProxy<>(ActivitiesMessageActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz == FansMessageActivity.class)
            return new ServiceProxy<>(FansMessageActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz == MessageCenterActivity.class)
            return new ServiceProxy<>(MessageCenterActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz == NotificationHelperActivity.class)
            return new ServiceProxy<>(NotificationHelperActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz == ProfitMessageActivity.class)
            return new ServiceProxy<>(ProfitMessageActivity.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        if (serviceClz == EnableNotificationDialog.class)
            return new ServiceProxy<>(EnableNotificationDialog.class, this
                , 0b11
                , -268435453
                , false
                , false
                , new ArrayList<>());
        // Null for any class that is not exactly one of the seven.
        return null;
    }
}
