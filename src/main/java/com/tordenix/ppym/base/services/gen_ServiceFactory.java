/*
 * Tells the service pool how to build the two services it covers. createInstance and
 * createFixedServiceProxy answer only an exact implementation class. createServiceProxies and
 * createServiceProxy answer any class that the implementation can be assigned to. Each returns
 * null or an empty set when nothing matches, and every call builds a new ServiceProxy or instance,
 * since the factory holds no state.
 */
package com.tordenix.ppym.base.services;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import com.tordenix.ppym.marketing.MessageServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Factory of package com.tordenix.ppym.base.services: its @Service class FlutterToolsServiceImpl,
 * and the implementation of the interface declared here, MessageService (MessageServiceImpl, in
 * marketing).
 */
public class gen_ServiceFactory implements IServiceFactory {

    @Override
    @SuppressWarnings("unchecked")
    public ServiceProxy createFixedServiceProxy(Class cls) {
        // Matches only the exact class, so asking for the FlutterToolsService interface returns
        // null here. Every branch passes the same constant arguments and a fresh empty list.
        if (cls == FlutterToolsServiceImpl.class) {Class _clazz = com.tordenix.ppym.base.services.FlutterToolsServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        if (cls == MessageServiceImpl.class) {Class _clazz = com.tordenix.ppym.marketing.MessageServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IService createInstance(Class<?> cls) {
        // Creates a new instance on each call; any other class gets null.
        if (cls == FlutterToolsServiceImpl.class) {IService _service = new com.tordenix.ppym.base.services.FlutterToolsServiceImpl();return _service;}
        if (cls == MessageServiceImpl.class) {IService _service = new com.tordenix.ppym.marketing.MessageServiceImpl();return _service;}
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public HashSet<ServiceProxy> createServiceProxies(Class cls) {
        HashSet<ServiceProxy> dynamic = new HashSet<>();
        // isAssignableFrom matches the implementation or any of its supertypes, so a request for
        // IService matches both, since each is created as an IService in createInstance; an
        // unrelated class gets an empty set.
        if (cls.isAssignableFrom(FlutterToolsServiceImpl.class)) {Class _clazz = com.tordenix.ppym.base.services.FlutterToolsServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr));}
        if (cls.isAssignableFrom(MessageServiceImpl.class)) {Class _clazz = com.tordenix.ppym.marketing.MessageServiceImpl.class;List<String[]>arr = new ArrayList<>();dynamic.add(new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr));}
        return dynamic;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ServiceProxy createServiceProxy(Class cls) {
        // Uses the same matching but returns the first hit in this order, so a request for
        // IService gets FlutterToolsServiceImpl's proxy.
        if (cls.isAssignableFrom(FlutterToolsServiceImpl.class)) {Class _clazz = com.tordenix.ppym.base.services.FlutterToolsServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        if (cls.isAssignableFrom(MessageServiceImpl.class)) {Class _clazz = com.tordenix.ppym.marketing.MessageServiceImpl.class;List<String[]>arr = new ArrayList<>();return new ServiceProxy(_clazz, this, 3,-268435453,false,false,arr);}
        return null;
    }
}
