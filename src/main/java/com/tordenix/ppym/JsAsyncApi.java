/*
 * Exposes an asynchronous JavaScript method that passes a page message to the native bridge and
 * reports the outcome through the dsbridge completion handler. Success, failure and timeout each
 * complete the call exactly once.
 */
package com.tordenix.ppym;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.bybirdbridge.BridgeResult;

import wendu.dsbridge.CompletionHandler;

/**
 * 异步 JS 方法调用
 *
 */

public class JsAsyncApi {
    private Activity activity;

    public JsAsyncApi(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void messageToApp(Object msg, CompletionHandler<BridgeResult<?>> handler) throws Exception {
        // The message is sent as its toString form, so a JSON object arrives as its serialized
        // text.
        BridgeHelper.messageToApp(activity, msg.toString(), new BridgeCallback() {
            @Override
            public void success(BridgeResult result) {
                handler.complete(result);
            }

            @Override
            public void failed(BridgeResult result) {
                handler.complete(result);
            }

            @Override
            public void timeout(String message) {
                // A timeout completes the call with no value, which lets the JavaScript side tell
                // it apart from a failure result.
                handler.complete();
            }
        });
    }
}
