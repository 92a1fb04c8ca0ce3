/*
 * Builds proxies and instances for MessageServiceImpl and MarketingRouteInterceptor, the two
 * classes known to this factory, checked in that order. createServiceProxies collects every class
 * that can serve the requested type. createServiceProxy returns only the first match, and
 * createFixedServiceProxy matches only an exact class. Every proxy passes 0xF0000003 and false
 * where the main-module factory passes 0xF0000000 and true, and createInstance builds each class
 * with its no-argument constructor.
 */
package com.tordenix.ppym.marketing;

import java.lang.annotation.Annotation;
import java.util.HashSet;

public class gen_ServiceFactory implements chao.java.tools.servicepool.IServiceFactory
{

	@Override
	public HashSet<chao.java.tools.servicepool.ServiceProxy>
	createServiceProxies(Class<?> serviceClass)
	{
		HashSet<chao.java.tools.servicepool.ServiceProxy>
		proxies = new HashSet<>();
		// Both checks run, so a type both classes share yields two proxies. IService is one such
		// type, because createInstance returns both classes as IService.
		if(serviceClass.isAssignableFrom
			(com.tordenix.ppym.marketing.MessageServiceImpl.class))
			{
				proxies.add
					(new chao.java.tools.servicepool.ServiceProxy
						(com.tordenix.ppym.marketing.MessageServiceImpl.class,
						 this,
						 3,
						 0xF0000003,
						 false,
						 false,
						 new java.util.ArrayList<Class<? extends Annotation>>()));
			}
		// Matches when serviceClass is MarketingRouteInterceptor or one of its supertypes.
		if(serviceClass.isAssignableFrom
			(com.tordenix.ppym.marketing.MarketingRouteInterceptor.class))
			{
				proxies.add
					(new chao.java.tools.servicepool.ServiceProxy
						(com.tordenix.ppym.marketing.MarketingRouteInterceptor.class,
						 this,
						 3,
						 0xF0000003,
						 false,
						 false,
						 new java.util.ArrayList<Class<? extends Annotation>>()));
			}
		return proxies;
	}

	@Override
	public chao.java.tools.servicepool.ServiceProxy
	createServiceProxy(Class<?> serviceClass)
	{
		// For a type both classes share, such as IService, this earlier branch wins and
		// MessageServiceImpl is returned.
		if (serviceClass.isAssignableFrom(com.tordenix.ppym.marketing.MessageServiceImpl.class))
		     return new chao.java.tools.servicepool.ServiceProxy
				(com.tordenix.ppym.marketing.MessageServiceImpl.class,
				 this,
				 3,
				 0xF0000003,
				 false,
				 false,
				 new java.util.ArrayList<Class<? extends Annotation>>());
		if (serviceClass.isAssignableFrom(com.tordenix.ppym.marketing.MarketingRouteInterceptor.class))
		     return new chao.java.tools.servicepool.ServiceProxy
				(com.tordenix.ppym.marketing.MarketingRouteInterceptor.class,
				 this,
				 3,
				 0xF0000003,
				 false,
				 false,
				 new java.util.ArrayList<Class<? extends Annotation>>());
		// A type neither class can be assigned to gives null.
		return null;
	}

	@Override
	public chao.java.tools.servicepool.ServiceProxy
	createFixedServiceProxy(Class<?> serviceClass)
	{
		// Only the concrete classes match here, so an interface such as MessageService returns
		// null.
		if (serviceClass == com.tordenix.ppym.marketing.MessageServiceImpl.class)
		    return new chao.java.tools.servicepool.ServiceProxy
				(com.tordenix.ppym.marketing.MessageServiceImpl.class,
				 this,
				 3,
				 0xF0000003,
				 false,
				 false,
				 new java.util.ArrayList<Class<? extends Annotation>>());
		if (serviceClass == com.tordenix.ppym.marketing.MarketingRouteInterceptor.class)
		    return new chao.java.tools.servicepool.ServiceProxy
				(com.tordenix.ppym.marketing.MarketingRouteInterceptor.class,
				 this,
				 3,
				 0xF0000003,
				 false,
				 false,
				 new java.util.ArrayList<Class<? extends Annotation>>());

		return null;
	}

	@Override
	public chao.java.tools.servicepool.IService createInstance(Class<?> cls)
	{
		if(cls == com.tordenix.ppym.marketing.MessageServiceImpl.class)
		    return new com.tordenix.ppym.marketing.MessageServiceImpl();
		if(cls == com.tordenix.ppym.marketing.MarketingRouteInterceptor.class)
		    return new com.tordenix.ppym.marketing.MarketingRouteInterceptor();
		// Classes other than these two give null, so callers must handle a missing instance.
		return null;
	}
}
