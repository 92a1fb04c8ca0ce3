/*
 * Exposes synchronous JavaScript methods that read the user token and app version from services
 * looked up through Spa. It also includes a title-bar method that builds a TitleBarEntity from
 * JSON and hands it to the hosting WebActivity.
 */
package com.tordenix.ppym;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.UserService;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * 同步 JS 方法调用
 *
 */

public class JsSyncApi {

    private Activity activity;

    public JsSyncApi(Activity activity) {
        this.activity = activity;
    }

    /**
     * The argument is ignored. The token comes straight from the UserService looked up on each
     * call.
     */
    @JavascriptInterface
    public String getToken(Object arg) {
        final UserService userService = Spa.getService(UserService.class);
        return userService.getToken();
    }

    @JavascriptInterface
    public String getAppVersion(Object arg) {
        final BuildService buildService = Spa.getService(BuildService.class);
        return buildService.versionName();
    }

    /**
     * arg must be a JSONObject, or the cast throws. Only keys that are present are copied. For
     * example, iconName "share" becomes "web_share".
     */
    @JavascriptInterface
    public void setTitleBarRight(Object arg, CompletionHandler<?> handler) throws JSONException {
        TitleBarEntity titleBarEntity = new TitleBarEntity();
        JSONObject json = (JSONObject) arg;
        if (json.has("text")) {
            titleBarEntity.setText(json.getString("text"));
        }
        if (json.has("textSize")) {
            titleBarEntity.setTextSize(json.getInt("textSize"));
        }
        if (json.has("textColor")) {
            titleBarEntity.setTextColor(json.getString("textColor"));
        }
        if (json.has("iconName")) {
            titleBarEntity.setIconName("web_" + json.getString("iconName"));
        }
        // The handler travels with the entity so the title-bar button can answer the page when it
        // is used.
        titleBarEntity.setHandler(handler);
        // In any other host activity the entity is discarded without notice.
        if (activity instanceof WebActivity) {
            ((WebActivity) activity).setRightTitleBar(titleBarEntity);
        }
    }


}
