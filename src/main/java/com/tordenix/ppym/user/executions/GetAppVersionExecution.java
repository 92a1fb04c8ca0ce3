/*
 * Bridge handler that answers synchronously with code 0, message "success" and the version name
 * read from BuildService on each call.
 */
package com.tordenix.ppym.user.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.BuildService;

/**
 * Hands the installed version name to H5/Flutter.
 */
@Service(path = "/app/version")
public class GetAppVersionExecution extends MapStringSyncExecution implements IService {
    @Override
    protected void onExecution(String requestInfo, BridgeCallback callBack) {
        BridgeResult<String> result = new BridgeResult<>();
        result.setMessage("success");
        result.setCode(0);
        // Looked up per call rather than cached. requestInfo is ignored, so every request gets the
        // same answer.
        result.setArgs(Spa.getService(BuildService.class).versionName());
        callBack.success(result);
    }
}
