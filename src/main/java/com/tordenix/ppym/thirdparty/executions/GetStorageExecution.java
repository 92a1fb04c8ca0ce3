/*
 * Reads one string from the shared stable storage for a bridge caller, failing through the
 * callback when no key is given.
 */
package com.tordenix.ppym.thirdparty.executions;

import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapSyncExecution;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import java.util.Map;

/**
 * Bridge command: {"key"} → the stored string, "" when nothing is stored under it.
 */
@Service(path = "/storage/get")
public class GetStorageExecution extends MapSyncExecution implements IService {

    @Override
    protected void onExecution(Map<String, String> args, BridgeCallback callback) {
        String key = args == null ? null : args.get(StorageExecutionHelper.KEY);
        // A null args map or an empty key fails with code -1 and returns without calling resolved.
        if (TextUtils.isEmpty(key)) {
            StorageExecutionHelper.fail(callback, "key is empty");
            return;
        }
        // A key with nothing stored yields the empty string, the same answer as a stored empty
        // value.
        resolved(StorageExecutionHelper.storage().getString(key, ""));
    }
}
