package com.tordenix.ppym.network;

import android.content.Context;

import chao.java.tools.servicepool.IService;

/**
 * What the request core needs from the app.
 */
public interface RequestServerService extends IService {

    Context getContext();

    boolean isAlpha();

    boolean isDebug();

    Object recentNetworkLogging();
}
