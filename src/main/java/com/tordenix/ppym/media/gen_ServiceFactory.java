/*
 * Resolves class lookups from a service-pool library to DownloadServiceImpl or PlayVideoExecution,
 * the two classes this factory knows. It creates instances and ServiceProxy descriptors for them,
 * and any other class gives null or an empty set. createFixedServiceProxy and createInstance need
 * the exact class, while createServiceProxies and createServiceProxy accept a supertype or
 * interface through isAssignableFrom. Each class passes its own fixed arguments to ServiceProxy,
 * and those arguments are repeated unchanged in every method that builds its proxy.
 */
package com.tordenix.ppym.media;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory{

    @Override
    public ServiceProxy createFixedServiceProxy(final Class clazz) {
        // Compares class identity only, so a lookup by a supertype or interface falls through to
        // null.
        if (clazz == com.tordenix.ppym.media.DownloadServiceImpl.class){
            return new ServiceProxy<com.tordenix.ppym.media.DownloadServiceImpl>(com.tordenix.ppym.media.DownloadServiceImpl.class,this, 3, -0X10000000, false,false,new ArrayList<String>());
        }
        if (clazz == com.tordenix.ppym.media.PlayVideoExecution.class){
            return new ServiceProxy<com.tordenix.ppym.media.PlayVideoExecution>(com.tordenix.ppym.media.PlayVideoExecution.class,this, 3, -0XFFFFFFD, false,false,new ArrayList<String>());
        }
        return null;
    }

    @Override
    public IService createInstance(final Class<?> clazz) {
        if (clazz == com.tordenix.ppym.media.DownloadServiceImpl.class){
            return new com.tordenix.ppym.media.DownloadServiceImpl();
        }
        // Each branch creates a new instance on every call.
        if (clazz == com.tordenix.ppym.media.PlayVideoExecution.class){
            return new com.tordenix.ppym.media.PlayVideoExecution();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(final Class clazz) {
        HashSet<ServiceProxy> serviceProxySet = new HashSet();
        // A supertype shared by both classes matches both checks, so the returned set can hold two
        // proxies.
        if (clazz.isAssignableFrom(com.tordenix.ppym.media.DownloadServiceImpl.class)){
            serviceProxySet.add(new ServiceProxy<com.tordenix.ppym.media.DownloadServiceImpl>(com.tordenix.ppym.media.DownloadServiceImpl.class,this, 3, -0X10000000, false,false,new ArrayList<String>()));
        }
        if (clazz.isAssignableFrom(com.tordenix.ppym.media.PlayVideoExecution.class)){
            serviceProxySet.add(new ServiceProxy<com.tordenix.ppym.media.PlayVideoExecution>(com.tordenix.ppym.media.PlayVideoExecution.class,this, 3, -0XFFFFFFD, false,false,new ArrayList<String>()));
        }
        return serviceProxySet;
    }

    @Override
    public ServiceProxy createServiceProxy(final Class clazz) {
        // Unlike createServiceProxies, this returns at the first match, so a supertype shared by
        // both classes yields only the DownloadServiceImpl proxy.
        if (clazz.isAssignableFrom(com.tordenix.ppym.media.DownloadServiceImpl.class)){
            return new ServiceProxy<com.tordenix.ppym.media.DownloadServiceImpl>(com.tordenix.ppym.media.DownloadServiceImpl.class,this, 3, -0X10000000, false,false,new ArrayList<String>());
        }
        if (clazz.isAssignableFrom(com.tordenix.ppym.media.PlayVideoExecution.class)){
            return new ServiceProxy<com.tordenix.ppym.media.PlayVideoExecution>(com.tordenix.ppym.media.PlayVideoExecution.class,this, 3, -0XFFFFFFD, false,false,new ArrayList<String>());
        }
        // Null tells the caller that neither class matches.
        return null;
    }
}
