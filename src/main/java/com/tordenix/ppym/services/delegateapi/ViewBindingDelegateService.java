package com.tordenix.ppym.services.delegateapi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import chao.java.tools.servicepool.IService;

/**
 * 通过 ViewBinding 类创建/绑定视图
 */
public interface ViewBindingDelegateService extends IService {

    <VB extends ViewBinding> VB inflate(LayoutInflater inflater, Class<VB> bindingClass);

    <VB extends ViewBinding> VB inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Class<VB> bindingClass);

    <VB extends ViewBinding> VB bind(View view, Class<VB> bindingClass);
}
