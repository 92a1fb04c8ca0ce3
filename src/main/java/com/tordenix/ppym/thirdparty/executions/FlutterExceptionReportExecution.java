/*
 * Turns an error reported from the Flutter side into a Java exception and hands it to the
 * crash-upload service, with the stack text logged under the Flutter tag.
 */
package com.tordenix.ppym.thirdparty.executions;

import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.CrashUploadService;

import java.util.Map;

/**
 * Bridge command: reports an exception of the Flutter side ({"exception", "stack"}) with the
 * crash reporter.
 */
@Service(path = "/appTools/reportException")
public class FlutterExceptionReportExecution extends MapSyncExecution implements IService {

    private static final String TAG = "Flutter";

    @Override
    protected void onExecution(Map<String, String> args, BridgeCallback callback) {
        String exception = args == null ? null : args.get("exception");
        String stack = args == null ? null : args.get("stack");
        // An empty or missing message becomes a fixed placeholder, so the uploaded exception
        // always carries text.
        if (TextUtils.isEmpty(exception)) {
            exception = "unknown flutter exception";
        }
        CrashUploadService uploadService = Spa.getService(CrashUploadService.class);
        // The stack is logged before the upload call and skipped when empty; it is not put into
        // the exception itself.
        if (!TextUtils.isEmpty(stack)) {
            uploadService.log(TAG, stack);
        }
        uploadService.uploadCrash(new FlutterException(exception), Thread.currentThread());
        resolved(true);
    }

    /**
     * Carries only the message; its own Java stack trace points at this command.
     */
    static final class FlutterException extends RuntimeException {
        FlutterException(String message) {
            super(message);
        }
    }
}
