/*
 * Hands a link to the Alibc service to open on the current activity, unless that service
 * intercepts it first.
 */
package com.tordenix.ppym.thirdparty.executions;

import android.app.Activity;
import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.thirdpartyapi.AlibcService;

import java.util.Map;

/**
 * Bridge command: opens {"url"} of Taobao through Baichuan. Answers false when the user must log
 * in or authorise Taobao first.
 */
@Service(path = "/thirdparty/openTbUrl")
public class OpenTBUrlExecution extends MapSyncExecution implements IService {

    @Override
    protected void onExecution(Map<String, String> args, BridgeCallback callback) {
        Activity activity = getActivity();
        String url = args == null ? null : args.get("url");
        // Without an activity or url nothing is opened and the caller gets false, not a failure.
        if (activity == null || TextUtils.isEmpty(url)) {
            resolved(false);
            return;
        }
        AlibcService alibcService = Spa.getService(AlibcService.class);
        // The same service both decides interception and opens the link, so it is fetched once.
        if (alibcService.shouldIntercept(activity, url)) {
            resolved(false);
            return;
        }
        alibcService.openByUrl(activity, url);
        // true only means the open call returned.
        resolved(true);
    }
}
