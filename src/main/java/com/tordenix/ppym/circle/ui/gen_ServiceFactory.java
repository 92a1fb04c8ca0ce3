/*
 * Maps seven classes of this package (MaterialComplainActivity, MaterialDetailActivity,
 * MaterialSearchActivity, MyPostActivity, PublishMaterialActivity, RiceCircleFragment and
 * SelectGoodsActivity) to service pool proxies and instances, with one if-branch per class in the
 * same order in every method. createFixedServiceProxy and createInstance need the exact class.
 * createServiceProxies and createServiceProxy match any target that is the class itself or one of
 * its supertypes or interfaces. Every proxy is built with this factory, the same flag and number
 * arguments, two false flags and a new empty list. Unmatched input gives null, or an empty set
 * from createServiceProxies.
 */
package com.tordenix.ppym.circle.ui;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceFactory;
import chao.java.tools.servicepool.ServiceProxy;

import java.util.ArrayList;
import java.util.HashSet;

public class gen_ServiceFactory implements IServiceFactory {
    @Override
    public ServiceProxy createFixedServiceProxy(Class klass) {
        // Uses identity comparison, so a subclass of one of these classes does not match and falls
        // through to null.
        if(klass == MaterialComplainActivity.class){
            // All seven branches pass identical arguments, so a change for one class must be made
            // in that class's branch of each of the four methods.
            return new ServiceProxy(MaterialComplainActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(klass == MaterialDetailActivity.class){
            return new ServiceProxy(MaterialDetailActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(klass == MaterialSearchActivity.class){
            return new ServiceProxy(MaterialSearchActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(klass == MyPostActivity.class){
            return new ServiceProxy(MyPostActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(klass == PublishMaterialActivity.class){
            return new ServiceProxy(PublishMaterialActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(klass == RiceCircleFragment.class){
            return new ServiceProxy(RiceCircleFragment.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if(klass == SelectGoodsActivity.class){
            return new ServiceProxy(SelectGoodsActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        return null;
    }

    @Override
    public IService createInstance(Class<?> klass) {
        if (klass == MaterialComplainActivity.class) {
            return new MaterialComplainActivity();
        }
        if (klass == MaterialDetailActivity.class) {
            return new MaterialDetailActivity();
        }
        if (klass == MaterialSearchActivity.class) {
            return new MaterialSearchActivity();
        }
        if (klass == MyPostActivity.class) {
            return new MyPostActivity();
        }
        if (klass == PublishMaterialActivity.class) {
            return new PublishMaterialActivity();
        }
        if (klass == RiceCircleFragment.class) {
            return new RiceCircleFragment();
        }
        if (klass == SelectGoodsActivity.class) {
            return new SelectGoodsActivity();
        }
        return null;
    }

    @Override
    public HashSet<ServiceProxy> createServiceProxies(Class target) {
        HashSet childModules = new HashSet();
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.MaterialComplainActivity.class)) {
            childModules.add(new ServiceProxy(MaterialComplainActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.MaterialDetailActivity.class)) {
            childModules.add(new ServiceProxy(MaterialDetailActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.MaterialSearchActivity.class)) {
            childModules.add(new ServiceProxy(MaterialSearchActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.MyPostActivity.class)) {
            childModules.add(new ServiceProxy(MyPostActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.PublishMaterialActivity.class)) {
            childModules.add(new ServiceProxy(PublishMaterialActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.RiceCircleFragment.class)) {
            childModules.add(new ServiceProxy(RiceCircleFragment.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.SelectGoodsActivity.class)) {
            childModules.add(new ServiceProxy(SelectGoodsActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>()));
        }
        return childModules;
    }

    @Override
    public ServiceProxy createServiceProxy(Class target) {
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.MaterialComplainActivity.class)) {
            return new ServiceProxy(MaterialComplainActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.MaterialDetailActivity.class)) {
            return new ServiceProxy(MaterialDetailActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.MaterialSearchActivity.class)) {
            return new ServiceProxy(MaterialSearchActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.MyPostActivity.class)) {
            return new ServiceProxy(MyPostActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.PublishMaterialActivity.class)) {
            return new ServiceProxy(PublishMaterialActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.RiceCircleFragment.class)) {
            return new ServiceProxy(RiceCircleFragment.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        if (target.isAssignableFrom(com.tordenix.ppym.circle.ui.SelectGoodsActivity.class)) {
            return new ServiceProxy(SelectGoodsActivity.class, this,1|2,-268435453, false, false, new ArrayList<ServiceProxy>());
        }
        // Reached when the target is assignable from none of the seven classes.
        return null;
    }
}
