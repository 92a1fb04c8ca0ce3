/*
 * Shares a non-empty text through ShareService.shareText on the current AppCompatActivity and
 * resolves true. An empty or missing text, or a null args map, fails with "text is empty" before
 * the activity is checked.
 */
package com.tordenix.ppym.share.executions;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ShareService;

import java.util.Map;

/**
 * Bridge command: shares {"text"}.
 */
@Service(path = "/share/text")
public class TextExecution extends MapSyncExecution implements IService {

    @Override
    protected void onExecution(Map<String, String> args, BridgeCallback callback) {
        String text = args == null ? null : args.get("text");
        if (TextUtils.isEmpty(text)) {
            ShareArgs.fail(callback, "text is empty");
            return;
        }
        // On null the callback has already been answered with "no activity", so the early return
        // must not answer it again.
        AppCompatActivity activity = ShareArgs.activity(getActivity(), callback);
        if (activity == null) {
            return;
        }
        Spa.getService(ShareService.class).shareText(activity, text);
        resolved(true);
    }
}
