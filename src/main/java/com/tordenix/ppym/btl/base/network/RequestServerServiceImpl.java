/*
 * Supplies the network layer's RequestServerService with the application context, the build flags
 * and the recent request log, each read through the Spa service pool or the logging interceptor at
 * the moment it is asked for. The class keeps no state of its own.
 */
package com.tordenix.ppym.btl.base.network;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.network.RequestServerService;
import com.tordenix.ppym.services.serviceapi.BuildService;

@Service(disableIntercept = true, scope = -268435456)
public class RequestServerServiceImpl implements RequestServerService, IService {

    @Override
    public Context getContext() {
        return Spa.getContext();
    }

    @Override
    public boolean isAlpha() {
        // BuildService is looked up on every call rather than held in a field, so isAlpha and
        // isDebug always ask the pool's current instance.
        return Spa.getService(BuildService.class).isAlpha();
    }

    @Override
    public boolean isDebug() {
        return Spa.getService(BuildService.class).isDebug();
    }

    /**
     * The most recent requests and responses, oldest first.
     */
    @Override
    public Object recentNetworkLogging() {
        return HttpLoggingInterceptor.getLogs();
    }
}
