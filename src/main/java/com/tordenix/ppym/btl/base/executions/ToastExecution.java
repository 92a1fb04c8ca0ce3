/*
 * Shows the msg value, or message when msg is empty, as a toast on the current activity and
 * answers true. Without an activity or text it fails with code -1.
 */
package com.tordenix.ppym.btl.base.executions;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapSyncExecution;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.Map;

/**
 * Bridge command: shows the text of "msg" (or "message") as a toast.
 */
@Service(path = "/base/showToast")
public class ToastExecution extends MapSyncExecution implements IService {

    @Override
    protected void onExecution(@Nullable Map<String, String> args, BridgeCallback callback) {
        String msg = null;
        if (args != null) {
            msg = args.get("msg");
            if (TextUtils.isEmpty(msg)) {
                msg = args.get("message");
            }
        }
        Activity activity = getActivity();
        if (activity == null || TextUtils.isEmpty(msg)) {
            BridgeResult<Object> result = new BridgeResult<>();
            result.setCode(-1);
            // The activity is checked first: with both the activity and the text missing, the
            // message reads "no activity".
            result.setMessage(activity == null ? "no activity" : "empty msg");
            callback.failed(result);
            return;
        }
        final String text = msg;
        activity.runOnUiThread(() -> ToastUtil.show(activity, text));
        // Answers as soon as the toast is posted to the UI thread, not once it has appeared.
        resolved(true);
    }
}
