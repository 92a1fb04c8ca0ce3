package com.tordenix.ppym.base;

import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.BaseActivity;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.UserService;

/**
 * Base of the app's screens: the btl BaseActivity plus the app services most screens read.
 */
public abstract class PpymActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    protected final UserService userService = Spa.getService(UserService.class);
    protected final BuildService buildService = Spa.getService(BuildService.class);
}
