/*
 * Builds proxies and instances for ContextServiceImpl, the single implementation known to this
 * factory, so it can be found by the class it implements or by its exact class. Each create method
 * returns a new ServiceProxy with the same arguments, while createInstance constructs the object
 * itself.
 */
package com.tordenix.ppym.main.serviceimpl;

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
		// isAssignableFrom is called on the requested type, so this matches when serviceClass is
		// ContextServiceImpl or any supertype it has, such as ContextService or IService; any
		// other type leaves the set empty.
		if(serviceClass.isAssignableFrom
			(com.tordenix.ppym.main.serviceimpl.ContextServiceImpl.class))
			{
				proxies.add
					(new chao.java.tools.servicepool.ServiceProxy
						(com.tordenix.ppym.main.serviceimpl.ContextServiceImpl.class,
						 this,
						 3,
						 0xF0000000,
						 true,
						 false,
						 new java.util.ArrayList<Class<? extends Annotation>>()));
			}
		return proxies;
	}

	@Override
	public chao.java.tools.servicepool.ServiceProxy
	createServiceProxy(Class<?> serviceClass)
	{
		if (serviceClass.isAssignableFrom(com.tordenix.ppym.main.serviceimpl.ContextServiceImpl.class))
		     return new chao.java.tools.servicepool.ServiceProxy
				(com.tordenix.ppym.main.serviceimpl.ContextServiceImpl.class,
				 this,
				 3,
				 0xF0000000,
				 true,
				 false,
				 new java.util.ArrayList<Class<? extends Annotation>>());
		// Unrelated types give null rather than an empty proxy.
		return null;
	}

	@Override
	public chao.java.tools.servicepool.ServiceProxy
	createFixedServiceProxy(Class<?> serviceClass)
	{
		// Unlike the two methods above, only the exact implementation class matches here; asking
		// for ContextService returns null.
		if (serviceClass == com.tordenix.ppym.main.serviceimpl.ContextServiceImpl.class)
		    return new chao.java.tools.servicepool.ServiceProxy
				(com.tordenix.ppym.main.serviceimpl.ContextServiceImpl.class,
				 this,
				 3,
				 0xF0000000,
				 true,
				 false,
				 new java.util.ArrayList<Class<? extends Annotation>>());

		return null;
	}

	@Override
	public chao.java.tools.servicepool.IService createInstance(Class<?> cls)
	{
		// Instances are made with the no-argument constructor, and any other class gives null.
		if(cls == com.tordenix.ppym.main.serviceimpl.ContextServiceImpl.class)
		    return new com.tordenix.ppym.main.serviceimpl.ContextServiceImpl();
		return null;
	}
}
