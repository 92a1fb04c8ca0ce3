/*
 * Returns a new ShanYanUIConfig from a builder with no options set, so the builder's defaults
 * apply.
 */
package com.tordenix.ppym.user.login;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Theme of ShanYan's one-key authorisation page.
 */
public class ConfigUtils {

    public static ShanYanUIConfig getCJSConfig(Context context) {
        return new ShanYanUIConfig.Builder().build();
    }
}
