/*
 * Maps four service classes (ConfirmDialog, DialogActivity, FragmentContainerActivity and
 * InfoDialog) to a new instance or to a ServiceProxy describing them, under the servicepool
 * IServiceFactory contract. Every method checks the same four classes in the same order. Instance
 * and fixed-proxy lookups compare classes with ==, while the other two proxy lookups use
 * isAssignableFrom, so a supertype or interface can match. Every proxy is built with the same
 * flags, instance key and false enablePath and factoryGenerated values, and holds this factory.
 */
package com.tordenix.ppym.btl.base.dialog;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory{
	
	/**
	 * Creates a fresh instance on each call, but only for an exact class match. A subclass or an
	 * interface such as IService gets null.
	 */
	@Override
	public IService createInstance(Class<?> serviceClass) {
				
		// Compared by reference against each known class in turn, so at most one branch can match.
		if(serviceClass == ConfirmDialog.class){
			return new ConfirmDialog();
		}
		
		if(serviceClass == DialogActivity.class){
			return new DialogActivity();
		}
		
		if(serviceClass == FragmentContainerActivity.class){
			return new FragmentContainerActivity();
		}
		
		if(serviceClass == InfoDialog.class){
			return new InfoDialog();
		}
		
		// Any other class, and a null argument, fall through to null.
		return null;
	}

	/**
	 * Exact-match counterpart of createServiceProxy. Only the four concrete classes themselves
	 * yield a proxy, newly built on each call.
	 */
	@Override
	public ServiceProxy createFixedServiceProxy(Class serviceClass) {
				
		if(serviceClass == ConfirmDialog.class){
			
			ArrayList<ServiceProxy> serviceProxies = new ArrayList<>();
			
			// Each proxy gets its own new empty list, so no two proxies share a serviceProxies
			// collection.
			ServiceProxy<ConfirmDialog> serviceProxy = new ServiceProxy<ConfirmDialog>(
				ConfirmDialog.class //instanceClazz
				,gen_ServiceFactory.this //factory
				,3 // flags
				,-268435453 // instanceKey
				,false // enablePath
				,false //factoryGenerated
				,serviceProxies //serviceProxies
				);
			return serviceProxy;
		}
		
		if(serviceClass == DialogActivity.class){
			
			ArrayList<ServiceProxy> serviceProxies = new ArrayList<>();
			
			ServiceProxy<DialogActivity> serviceProxy = new ServiceProxy<DialogActivity>(
				DialogActivity.class //instanceClazz
				,gen_ServiceFactory.this //factory
				,3 // flags
				,-268435453 // instanceKey
				,false // enablePath
				,false //factoryGenerated
				,serviceProxies //serviceProxies
				);
			return serviceProxy;
		}
		
		if(serviceClass == FragmentContainerActivity.class){
			
			ArrayList<ServiceProxy> serviceProxies = new ArrayList<>();
			
			ServiceProxy<FragmentContainerActivity> serviceProxy = new ServiceProxy<FragmentContainerActivity>(
				FragmentContainerActivity.class //instanceClazz
				,gen_ServiceFactory.this //factory
				,3 // flags
				,-268435453 // instanceKey
				,false // enablePath
				,false //factoryGenerated
				,serviceProxies //serviceProxies
				);
			return serviceProxy;
		}
		
		if(serviceClass == InfoDialog.class){
			
			ArrayList<ServiceProxy> serviceProxies = new ArrayList<>();
			
			ServiceProxy<InfoDialog> serviceProxy = new ServiceProxy<InfoDialog>(
				InfoDialog.class //instanceClazz
				,gen_ServiceFactory.this //factory
				,3 // flags
				,-268435453 // instanceKey
				,false // enablePath
				,false //factoryGenerated
				,serviceProxies //serviceProxies
				);
			return serviceProxy;
		}
		
		return null;
	}

	/**
	 * Matches by isAssignableFrom, so the argument may be the class itself or any supertype or
	 * interface, and the first match in the order below wins. Since createInstance returns each of
	 * the four as an IService, IService.class matches ConfirmDialog first and gets only its proxy.
	 */
	@Override
	public ServiceProxy createServiceProxy(Class serviceClass) {
				
		if(serviceClass.isAssignableFrom(ConfirmDialog.class)){
			
			ArrayList<ServiceProxy> serviceProxies = new ArrayList<>();
			
			ServiceProxy<ConfirmDialog> serviceProxy = new ServiceProxy<ConfirmDialog>(
				ConfirmDialog.class //instanceClazz
				,gen_ServiceFactory.this //factory
				,3 // flags
				,-268435453 // instanceKey
				,false // enablePath
				,false //factoryGenerated
				,serviceProxies //serviceProxies
				);
			return serviceProxy;
		}
		
		if(serviceClass.isAssignableFrom(DialogActivity.class)){
			
			ArrayList<ServiceProxy> serviceProxies = new ArrayList<>();
			
			ServiceProxy<DialogActivity> serviceProxy = new ServiceProxy<DialogActivity>(
				DialogActivity.class //instanceClazz
				,gen_ServiceFactory.this //factory
				,3 // flags
				,-268435453 // instanceKey
				,false // enablePath
				,false //factoryGenerated
				,serviceProxies //serviceProxies
				);
			return serviceProxy;
		}
		
		if(serviceClass.isAssignableFrom(FragmentContainerActivity.class)){
			
			ArrayList<ServiceProxy> serviceProxies = new ArrayList<>();
			
			ServiceProxy<FragmentContainerActivity> serviceProxy = new ServiceProxy<FragmentContainerActivity>(
				FragmentContainerActivity.class //instanceClazz
				,gen_ServiceFactory.this //factory
				,3 // flags
				,-268435453 // instanceKey
				,false // enablePath
				,false //factoryGenerated
				,serviceProxies //serviceProxies
				);
			return serviceProxy;
		}
		
		if(serviceClass.isAssignableFrom(InfoDialog.class)){
			
			ArrayList<ServiceProxy> serviceProxies = new ArrayList<>();
			
			ServiceProxy<InfoDialog> serviceProxy = new ServiceProxy<InfoDialog>(
				InfoDialog.class //instanceClazz
				,gen_ServiceFactory.this //factory
				,3 // flags
				,-268435453 // instanceKey
				,false // enablePath
				,false //factoryGenerated
				,serviceProxies //serviceProxies
				);
			return serviceProxy;
		}
		
		// Reached only when the argument is not a supertype of any of the four classes, for
		// example String.class.
		return null;
	}

	/**
	 * Collects a proxy for every class assignable to the argument instead of stopping at the first
	 * match. For IService.class all four checks pass and the set holds four proxies.
	 */
	@Override
	public HashSet<ServiceProxy> createServiceProxies(Class serviceClass){
		// Starts empty, so an unmatched class yields an empty set rather than null, unlike the
		// single-proxy methods.
		HashSet<ServiceProxy> serviceProxies = new HashSet<>();
				
		if(serviceClass.isAssignableFrom(ConfirmDialog.class)){
			
			ArrayList<ServiceProxy> sps = new ArrayList<>();
			
			ServiceProxy<ConfirmDialog> serviceProxy = new ServiceProxy<ConfirmDialog>(
				ConfirmDialog.class //instanceClazz
				,gen_ServiceFactory.this //factory
				,3 // flags
				,-268435453 // instanceKey
				,false // enablePath
				,false //factoryGenerated
				,sps //serviceProxies
				);
			// The checks are independent ifs, not else-ifs, so later classes are still tested
			// after a match.
			serviceProxies.add(serviceProxy);
		}
		
		if(serviceClass.isAssignableFrom(DialogActivity.class)){
			
			ArrayList<ServiceProxy> sps = new ArrayList<>();
			
			ServiceProxy<DialogActivity> serviceProxy = new ServiceProxy<DialogActivity>(
				DialogActivity.class //instanceClazz
				,gen_ServiceFactory.this //factory
				,3 // flags
				,-268435453 // instanceKey
				,false // enablePath
				,false //factoryGenerated
				,sps //serviceProxies
				);
			serviceProxies.add(serviceProxy);
		}
		
		if(serviceClass.isAssignableFrom(FragmentContainerActivity.class)){
			
			ArrayList<ServiceProxy> sps = new ArrayList<>();
			
			ServiceProxy<FragmentContainerActivity> serviceProxy = new ServiceProxy<FragmentContainerActivity>(
				FragmentContainerActivity.class //instanceClazz
				,gen_ServiceFactory.this //factory
				,3 // flags
				,-268435453 // instanceKey
				,false // enablePath
				,false //factoryGenerated
				,sps //serviceProxies
				);
			serviceProxies.add(serviceProxy);
		}
		
		if(serviceClass.isAssignableFrom(InfoDialog.class)){
			
			ArrayList<ServiceProxy> sps = new ArrayList<>();
			
			ServiceProxy<InfoDialog> serviceProxy = new ServiceProxy<InfoDialog>(
				InfoDialog.class //instanceClazz
				,gen_ServiceFactory.this //factory
				,3 // flags
				,-268435453 // instanceKey
				,false // enablePath
				,false //factoryGenerated
				,sps //serviceProxies
				);
			serviceProxies.add(serviceProxy);
		}
		
		// Each call returns a new set of newly built proxies. Nothing is cached between calls.
		return serviceProxies;
	}
	
}
