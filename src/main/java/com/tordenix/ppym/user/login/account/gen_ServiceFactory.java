/*
 * Maps the two account screens in this package to service-pool entries by class. Each of the four
 * methods checks the requested type against AccountManageActivity first and AddAccountActivity
 * second. The two exact-match methods return null for any other class. The two isAssignableFrom
 * methods also accept a supertype, so asking for IService matches both screens. Both entries carry
 * the same property, priority and flags, neither is a singleton, and each proxy points back to
 * this factory.
 */
package com.tordenix.ppym.user.login.account;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory{
  public gen_ServiceFactory() {}

  @Override
  public ServiceProxy createFixedServiceProxy(Class serviceType) {
    // This is an identity test, so asking by a supertype or interface gets null here.
    if (serviceType == com.tordenix.ppym.user.login.account.AccountManageActivity.class) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.account.AccountManageActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType == com.tordenix.ppym.user.login.account.AddAccountActivity.class) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.account.AddAccountActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    return null;
  }

  @Override
  public IService createInstance(Class<?> serviceType) {
    // Each call builds a new object, which fits singleton false in the proxies.
    if (serviceType == com.tordenix.ppym.user.login.account.AccountManageActivity.class)
      return new com.tordenix.ppym.user.login.account.AccountManageActivity();
    if (serviceType == com.tordenix.ppym.user.login.account.AddAccountActivity.class)
      return new com.tordenix.ppym.user.login.account.AddAccountActivity();
    // Returns null for any class not listed above.
    return null;
  }

  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class serviceType) {
    // An empty set, not null, is returned when nothing matches.
    HashSet<ServiceProxy> result = new HashSet();
    // serviceType is the supertype side of the test, so a request for IService adds both proxies
    // to the set.
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.account.AccountManageActivity.class)) {
      result.add(new ServiceProxy(
        com.tordenix.ppym.user.login.account.AccountManageActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      ));
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.account.AddAccountActivity.class)) {
      result.add(new ServiceProxy(
        com.tordenix.ppym.user.login.account.AddAccountActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      ));
    }
    return result;
  }

  @Override
  public ServiceProxy createServiceProxy(Class serviceType) {
    // Uses the same test as createServiceProxies but returns the first match, so for IService,
    // AccountManageActivity wins by order.
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.account.AccountManageActivity.class)) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.account.AccountManageActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.account.AddAccountActivity.class)) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.account.AddAccountActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    return null;
  }
}
