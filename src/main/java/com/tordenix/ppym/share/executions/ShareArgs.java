/*
 * Shared helpers for the share commands: parsing the url list, checking for an AppCompatActivity,
 * and answering a failure with code -1.
 */
package com.tordenix.ppym.share.executions;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the share commands.
 */
final class ShareArgs {

    /**
     * Image urls given as a JSON array text or as a comma-separated list.
     */
    static ArrayList<String> urls(String text) {
        // A fresh list comes back on every path, so missing or bad input yields an empty list,
        // never null.
        ArrayList<String> urls = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return urls;
        }
        String s = text.trim();
        // Text starting with '[' is read only as JSON. A Gson parse error returns the empty list
        // without falling back to the comma split. Null or empty entries are dropped, and other
        // entries are kept untrimmed.
        if (s.startsWith("[")) {
            try {
                List<String> list = new Gson().fromJson(s, new TypeToken<List<String>>() {
                }.getType());
                if (list != null) {
                    for (String url : list) {
                        if (!TextUtils.isEmpty(url)) {
                            urls.add(url);
                        }
                    }
                }
                return urls;
            } catch (JsonParseException e) {
                return urls;
            }
        }
        // In the comma form each piece is trimmed and blank pieces are dropped, e.g. " a.png,
        // ,b.png " gives [a.png, b.png].
        for (String url : s.split(",")) {
            if (!TextUtils.isEmpty(url.trim())) {
                urls.add(url.trim());
            }
        }
        return urls;
    }

    /**
     * The activity as the share service needs it, or null after answering the caller with failure.
     */
    static AppCompatActivity activity(Activity activity, BridgeCallback callback) {
        // instanceof is false for null, so a missing activity also ends in the "no activity"
        // failure.
        if (activity instanceof AppCompatActivity) {
            return (AppCompatActivity) activity;
        }
        fail(callback, "no activity");
        return null;
    }

    static void fail(BridgeCallback callback, String message) {
        BridgeResult<Object> result = new BridgeResult<>();
        result.setCode(-1);
        result.setMessage(message);
        // The callback is dereferenced, so it must be non-null. It receives a result with code -1
        // and the given message.
        callback.failed(result);
    }

    private ShareArgs() {
    }
}
