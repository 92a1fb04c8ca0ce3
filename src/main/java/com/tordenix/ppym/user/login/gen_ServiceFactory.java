package com.tordenix.ppym.user.login;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Registry for the nine classes of this package. Each class appears in all four methods with the
 * same flags, so an entry that is added, removed or changed in one method must change in all four,
 * or lookups will disagree depending on which method is called.
 */
public class gen_ServiceFactory implements IServiceFactory{
  public gen_ServiceFactory() {}

  /**
   * Matches by exact class identity only. A superclass, an interface or a subclass of a listed
   * class falls through to null, and so does a null argument.
   */
  @Override
  public ServiceProxy createFixedServiceProxy(Class serviceType) {
    if (serviceType == com.tordenix.ppym.user.login.BindPhoneActivity.class) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.BindPhoneActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType == com.tordenix.ppym.user.login.ForgetPasswordActivity.class) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.ForgetPasswordActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType == com.tordenix.ppym.user.login.InvitationCodeActivity.class) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.InvitationCodeActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType == com.tordenix.ppym.user.login.InviterRecommendDialog.class) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.InviterRecommendDialog.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType == com.tordenix.ppym.user.login.LoginEntryActivity.class) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.LoginEntryActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    // LoginInterceptor and UserServiceImpl use priority -268435456, which is 3 below the
    // -268435453 of the screens. The same value is repeated in the three proxy-building methods
    // and must stay equal there.
    if (serviceType == com.tordenix.ppym.user.login.LoginInterceptor.class) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.LoginInterceptor.class, // service type
        this, // factory
        3, // property
        -268435456, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType == com.tordenix.ppym.user.login.PhoneLoginActivity.class) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.PhoneLoginActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    // UserServiceImpl is the only entry here whose singleton flag is true. Every other entry is
    // built with false.
    if (serviceType == com.tordenix.ppym.user.login.UserServiceImpl.class) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.UserServiceImpl.class, // service type
        this, // factory
        3, // property
        -268435456, // priority
        true, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType == com.tordenix.ppym.user.login.LogOffActivity.class) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.LogOffActivity.class, // service type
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

  /**
   * Uses each class's no-argument constructor and returns a new object on every call, with no
   * caching in this method. An unlisted type gives null. Each return also proves the listed class
   * is an IService.
   */
  @Override
  public IService createInstance(Class<?> serviceType) {
    if (serviceType == com.tordenix.ppym.user.login.BindPhoneActivity.class)
      return new com.tordenix.ppym.user.login.BindPhoneActivity();
    if (serviceType == com.tordenix.ppym.user.login.ForgetPasswordActivity.class)
      return new com.tordenix.ppym.user.login.ForgetPasswordActivity();
    if (serviceType == com.tordenix.ppym.user.login.InvitationCodeActivity.class)
      return new com.tordenix.ppym.user.login.InvitationCodeActivity();
    if (serviceType == com.tordenix.ppym.user.login.InviterRecommendDialog.class)
      return new com.tordenix.ppym.user.login.InviterRecommendDialog();
    if (serviceType == com.tordenix.ppym.user.login.LoginEntryActivity.class)
      return new com.tordenix.ppym.user.login.LoginEntryActivity();
    if (serviceType == com.tordenix.ppym.user.login.LoginInterceptor.class)
      return new com.tordenix.ppym.user.login.LoginInterceptor();
    if (serviceType == com.tordenix.ppym.user.login.PhoneLoginActivity.class)
      return new com.tordenix.ppym.user.login.PhoneLoginActivity();
    if (serviceType == com.tordenix.ppym.user.login.UserServiceImpl.class)
      return new com.tordenix.ppym.user.login.UserServiceImpl();
    if (serviceType == com.tordenix.ppym.user.login.LogOffActivity.class)
      return new com.tordenix.ppym.user.login.LogOffActivity();
    return null;
  }

  /**
   * isAssignableFrom matches when serviceType is the listed class itself or any supertype or
   * interface it implements. Asking for IService.class therefore yields all nine proxies, and an
   * unrelated type yields an empty set. A null serviceType throws NullPointerException on the
   * first check.
   */
  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class serviceType) {
    // A fresh proxy and a fresh interceptor list are built on each call. Nothing is shared between
    // calls.
    HashSet<ServiceProxy> result = new HashSet();
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.BindPhoneActivity.class)) {
      result.add(new ServiceProxy(
        com.tordenix.ppym.user.login.BindPhoneActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      ));
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.ForgetPasswordActivity.class)) {
      result.add(new ServiceProxy(
        com.tordenix.ppym.user.login.ForgetPasswordActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      ));
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.InvitationCodeActivity.class)) {
      result.add(new ServiceProxy(
        com.tordenix.ppym.user.login.InvitationCodeActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      ));
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.InviterRecommendDialog.class)) {
      result.add(new ServiceProxy(
        com.tordenix.ppym.user.login.InviterRecommendDialog.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      ));
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.LoginEntryActivity.class)) {
      result.add(new ServiceProxy(
        com.tordenix.ppym.user.login.LoginEntryActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      ));
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.LoginInterceptor.class)) {
      result.add(new ServiceProxy(
        com.tordenix.ppym.user.login.LoginInterceptor.class, // service type
        this, // factory
        3, // property
        -268435456, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      ));
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.PhoneLoginActivity.class)) {
      result.add(new ServiceProxy(
        com.tordenix.ppym.user.login.PhoneLoginActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      ));
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.UserServiceImpl.class)) {
      result.add(new ServiceProxy(
        com.tordenix.ppym.user.login.UserServiceImpl.class, // service type
        this, // factory
        3, // property
        -268435456, // priority
        true, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      ));
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.LogOffActivity.class)) {
      result.add(new ServiceProxy(
        com.tordenix.ppym.user.login.LogOffActivity.class, // service type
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

  /**
   * Returns the first assignable entry in the order written. For a broad type such as
   * IService.class, that is always BindPhoneActivity. Reordering the blocks changes which class a
   * broad lookup gets. A null argument throws NullPointerException.
   */
  @Override
  public ServiceProxy createServiceProxy(Class serviceType) {
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.BindPhoneActivity.class)) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.BindPhoneActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.ForgetPasswordActivity.class)) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.ForgetPasswordActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.InvitationCodeActivity.class)) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.InvitationCodeActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.InviterRecommendDialog.class)) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.InviterRecommendDialog.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.LoginEntryActivity.class)) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.LoginEntryActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.LoginInterceptor.class)) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.LoginInterceptor.class, // service type
        this, // factory
        3, // property
        -268435456, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.PhoneLoginActivity.class)) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.PhoneLoginActivity.class, // service type
        this, // factory
        3, // property
        -268435453, // priority
        false, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.UserServiceImpl.class)) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.UserServiceImpl.class, // service type
        this, // factory
        3, // property
        -268435456, // priority
        true, // singleton ?
        false, // proxy object ?
        new ArrayList<Class>() // interceptor list
      );
    }
    if (serviceType.isAssignableFrom(com.tordenix.ppym.user.login.LogOffActivity.class)) {
      return new ServiceProxy(
        com.tordenix.ppym.user.login.LogOffActivity.class, // service type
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
