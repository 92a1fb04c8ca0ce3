/*
 * Shared pieces of the three storage commands: the argument names, the storage they all use and
 * the failure reply.
 */
package com.tordenix.ppym.thirdparty.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;

/**
 * The store that H5 pages and Flutter read and write through the /storage commands.
 */
final class StorageExecutionHelper {

    static final String KEY = "key";
    static final String VALUE = "value";

    /**
     * Looked up from the service pool on each call rather than kept in a field.
     */
    static StorageService storage() {
        return Spa.getService(StorageFactoryService.class).getStableStorage();
    }

    /**
     * Every failure uses code -1; callers return right after it, without calling resolved.
     */
    static void fail(BridgeCallback callback, String message) {
        BridgeResult<Object> result = new BridgeResult<>();
        result.setCode(-1);
        result.setMessage(message);
        callback.failed(result);
    }

    private StorageExecutionHelper() {
    }
}
