/*
 * Handles four main-tab bridge paths the same way. It copies the incoming string map into a Bundle
 * and starts the main screen at the request path plus "/fragment". For example, "/main/home" opens
 * "/main/home/fragment".
 */
package com.tordenix.ppym.main.executions;

import android.os.Bundle;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;
import chao.java.tools.servicepool.annotation.Services;

import com.tordenix.ppym.services.routeapi.main.MainRouteApi;

import java.util.Map;

@Services({
    @Service(path = "/main/mine")
    , @Service(path = "/main/riceCircle")
    , @Service(path = "/main/riceWarehouse")
    , @Service(path = "/main/home")
})
public class HomeTabExecution extends SyncExecution<Map<String,String>> implements IService{
    @Override
    protected void onExecution(Map<String, String> data, BridgeCallback exposal) {
        Bundle bundle = new Bundle();
        // Each entry is copied as a string extra; an empty map gives an empty Bundle.
        for (String key : data.keySet()) {
            bundle.putString(key,data.get(key));
        }
        // The path is whichever of the four registered paths triggered this execution.
        SpRouter.getService(MainRouteApi.class).startMain(getRequest().getPath()+"/fragment",bundle);
    }
}
