package com.tordenix.ppym.btl.base;

import android.content.Context;

import chao.android.tools.servicepool.init.AndroidInitService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Init;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.network.NetworkRequestExceptionHandler;
import com.tordenix.ppym.network.RequestServer;

/**
 * Start-up of the base layer: RequestExceptions that reach no caller (login expired, platform
 * authorisation lost, SMS limit) go to NetworkRequestExceptionHandler.
 */
@Init(lazy = false)
@Service(scope = -268435456)
public class BtlBaseInit extends AndroidInitService implements IService {

    @Override
    protected void onInit(Context context) {
        RequestServer.setGlobalRequestExceptionHandler(new NetworkRequestExceptionHandler());
    }
}
