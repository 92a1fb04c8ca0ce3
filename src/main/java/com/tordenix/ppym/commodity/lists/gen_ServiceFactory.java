/*
 * Service-pool factory for AllCategoryActivity, CategoryListActivity and FastBuyActivity.
 * createInstance and createFixedServiceProxy match the requested class by exact identity.
 * createServiceProxies and createServiceProxy match any requested type the activity can be
 * assigned to. Every proxy is built with the same constructor arguments, differing only in the
 * activity class.
 */
package com.tordenix.ppym.commodity.lists;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
  @Override
  public IService createInstance(Class<?> clazz) {
    // Only exact class identity matches here, so a supertype or interface falls through to null.
    if (clazz == AllCategoryActivity.class) {
      return new AllCategoryActivity();
    }
    else if (clazz == CategoryListActivity.class) {
      return new CategoryListActivity();
    }
    else if (clazz == FastBuyActivity.class) {
      return new FastBuyActivity();
    }
    // A class outside the three activities yields null.
    return null;
  }

  @Override
  public ServiceProxy createFixedServiceProxy(Class clazz) {
    if (clazz == AllCategoryActivity.class) {
      return new ServiceProxy(AllCategoryActivity.class,this,3,-268435453,false,false,new ArrayList<String>());
    }
    else if (clazz == CategoryListActivity.class) {
      return new ServiceProxy(CategoryListActivity.class,this,3,-268435453,false,false,new ArrayList<String>());
    }
    else if (clazz == FastBuyActivity.class) {
      return new ServiceProxy(FastBuyActivity.class,this,3,-268435453,false,false,new ArrayList<String>());
    }
    return null;
  }

  @Override
  public HashSet<ServiceProxy> createServiceProxies(Class clazz) {
    HashSet<ServiceProxy> serviceProxies = new HashSet<>();

    // Every activity assignable to the requested type is collected. A shared supertype returns
    // several proxies, and an unrelated type returns an empty set.
    if(clazz.isAssignableFrom(AllCategoryActivity.class)){
      serviceProxies.add(new ServiceProxy(AllCategoryActivity.class,this,3,-268435453,false,false,new ArrayList<String>()));
    }
    if(clazz.isAssignableFrom(CategoryListActivity.class)){
      serviceProxies.add(new ServiceProxy(CategoryListActivity.class,this,3,-268435453,false,false,new ArrayList<String>()));
    }
    if(clazz.isAssignableFrom(FastBuyActivity.class)){
      serviceProxies.add(new ServiceProxy(FastBuyActivity.class,this,3,-268435453,false,false,new ArrayList<String>()));
    }
    return serviceProxies;
  }

  @Override
  public ServiceProxy createServiceProxy(Class clazz) {
    // Checks run in the order AllCategory, CategoryList, FastBuy, and the first assignable one
    // wins even if later ones also match.
    if(clazz.isAssignableFrom(AllCategoryActivity.class)){
      return new ServiceProxy(AllCategoryActivity.class,this,3,-268435453,false,false,new ArrayList<String>());
    }
    if(clazz.isAssignableFrom(CategoryListActivity.class)){
      return new ServiceProxy(CategoryListActivity.class,this,3,-268435453,false,false,new ArrayList<String>());
    }
    if(clazz.isAssignableFrom(FastBuyActivity.class)){
      return new ServiceProxy(FastBuyActivity.class,this,3,-268435453,false,false,new ArrayList<String>());
    }
    return null;
  }
}
