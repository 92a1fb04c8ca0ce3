/*
 * Bridge command that asks the customer-service provider from the service pool to open its screen
 * on the current activity, passing the group name only when one is given.
 */
package com.tordenix.ppym.thirdparty.executions;

import android.app.Activity;
import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.QiyuService;

import java.util.Map;

/**
 * Bridge command: opens customer service, optionally with {"groupName"} as the screen's title.
 */
@Service(path = "/thirdparty/customerService")
public class CustomerServiceExecution extends MapSyncExecution implements IService {

    @Override
    protected void onExecution(Map<String, String> args, BridgeCallback callback) {
        Activity activity = getActivity();
        String groupName = args == null ? null : args.get("groupName");
        QiyuService qiyuService = Spa.getService(QiyuService.class);
        // A null or empty groupName, including one from a null args map, falls to the one-argument
        // call, so no empty title is sent.
        if (TextUtils.isEmpty(groupName)) {
            qiyuService.openService(activity);
        } else {
            qiyuService.openService(activity, groupName);
        }
        // Answers true as soon as the open call returns.
        resolved(true);
    }
}
