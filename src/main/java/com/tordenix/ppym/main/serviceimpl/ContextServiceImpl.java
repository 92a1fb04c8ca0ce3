/*
 * Exposes the app's Application and its application Context as a service, reading both from
 * PpymApp each time they are called.
 */
package com.tordenix.ppym.main.serviceimpl;

import android.app.Application;
import android.content.Context;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.main.PpymApp;
import com.tordenix.ppym.services.serviceapi.ContextService;

/**
 * The scope value -268435456 is the signed int form of 0xF0000000, the same value this package's
 * generated factory passes when it builds the proxy for this class.
 */
@Service(scope = -268435456, disableIntercept = true)
public class ContextServiceImpl implements ContextService, IService {
    @Override
    public Context getApplicationContext() {
        return PpymApp.getApplication().getApplicationContext();
    }

    @Override
    public Application getApplication() {
        return PpymApp.getApplication();
    }
}
