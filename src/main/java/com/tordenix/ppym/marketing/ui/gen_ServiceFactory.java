/*
 * Maps class lookups from a service-pool library to SingleImageDialog, the only class this factory
 * knows. It builds instances and ServiceProxy descriptors for that class and returns null or an
 * empty set for any other class. createFixedServiceProxy and createInstance need the exact class,
 * while createServiceProxies and createServiceProxy also match any supertype or interface of
 * SingleImageDialog through isAssignableFrom.
 */
package com.tordenix.ppym.marketing.ui;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory{

    @Override
    public ServiceProxy createFixedServiceProxy(final Class clazz) {
        // Compares class identity only, so a lookup by a supertype or interface gets null here.
        if (clazz == com.tordenix.ppym.marketing.ui.SingleImageDialog.class){
            return new ServiceProxy<com.tordenix.ppym.marketing.ui.SingleImageDialog>(com.tordenix.ppym.marketing.ui.SingleImageDialog.class,this, 3, -0XFFFFFFD, false,false,new ArrayList<String>());
        }
        // Null tells the caller this factory does not provide the class.
        return null;
    }

    @Override
    public IService createInstance(final Class<?> clazz) {
        if (clazz == com.tordenix.ppym.marketing.ui.SingleImageDialog.class){
            return new com.tordenix.ppym.marketing.ui.SingleImageDialog();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(final Class clazz) {
        HashSet<ServiceProxy> serviceProxySet = new HashSet();
        // Matches when clazz is SingleImageDialog or any of its supertypes, so a lookup by
        // interface still yields this proxy.
        if (clazz.isAssignableFrom(com.tordenix.ppym.marketing.ui.SingleImageDialog.class)){
            serviceProxySet.add(new ServiceProxy<com.tordenix.ppym.marketing.ui.SingleImageDialog>(com.tordenix.ppym.marketing.ui.SingleImageDialog.class,this, 3, -0XFFFFFFD, false,false,new ArrayList<String>()));
        }
        return serviceProxySet;
    }

    @Override
    public ServiceProxy createServiceProxy(final Class clazz) {
        if (clazz.isAssignableFrom(com.tordenix.ppym.marketing.ui.SingleImageDialog.class)){
            return new ServiceProxy<com.tordenix.ppym.marketing.ui.SingleImageDialog>(com.tordenix.ppym.marketing.ui.SingleImageDialog.class,this, 3, -0XFFFFFFD, false,false,new ArrayList<String>());
        }
        return null;
    }
}
