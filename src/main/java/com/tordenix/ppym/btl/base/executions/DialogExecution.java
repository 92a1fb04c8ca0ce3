/*
 * Shows an alert dialog on the UI thread of the current activity and answers the bridge call with
 * the user's choice through resolved. Values are read from the args map, with defaults filled in
 * before the dialog is built. Without an activity the call fails immediately.
 */
package com.tordenix.ppym.btl.base.executions;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapSyncExecution;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import java.util.Map;

/**
 * Bridge command: an alert dialog with "title", "content" (or "message"), a confirm button
 * ("positive", default 确定) and an optional cancel button ("negative"). Answers true when
 * confirmed and false when cancelled or dismissed.
 */
@Service(path = "/dialog/alertDialog")
public class DialogExecution extends MapSyncExecution implements IService {

    @Override
    protected void onExecution(@Nullable Map<String, String> args, BridgeCallback callback) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            BridgeResult<Object> result = new BridgeResult<>();
            result.setCode(-1);
            result.setMessage("no activity");
            callback.failed(result);
            return;
        }
        String title = value(args, "title");
        String content = value(args, "content");
        // An empty content falls back to message; for example, args {message=Hi} shows Hi.
        if (TextUtils.isEmpty(content)) {
            content = value(args, "message");
        }
        String positive = value(args, "positive");
        String negative = value(args, "negative");
        // Final copies so the lambda below can capture them.
        final String message = content;
        final String positiveText = TextUtils.isEmpty(positive) ? "确定" : positive;
        activity.runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(positiveText, (dialog, which) -> resolved(true))
                    .setOnCancelListener(dialog -> resolved(false));
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            if (!TextUtils.isEmpty(negative)) {
                // Without negative text there is no cancel button, and only cancelling the dialog
                // answers false.
                builder.setNegativeButton(negative, (dialog, which) -> resolved(false));
            }
            builder.show();
        });
    }

    private static String value(@Nullable Map<String, String> args, String key) {
        // A null map reads as every key absent.
        return args == null ? null : args.get(key);
    }
}
