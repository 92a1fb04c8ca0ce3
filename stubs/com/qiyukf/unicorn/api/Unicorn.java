// Stand-in for the Qiyu (NetEase) customer-service SDK, which no registry serves: answers as the service does when no agent can be reached.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

/**
 * The SDK starts and keeps the signed-in user, but there is no customer-service server: opening
 * the service screen finds no one to talk to, so nothing opens.
 */
public class Unicorn {
    private static final String TAG = "Unicorn";

    private static boolean initialized;
    private static YSFUserInfo userInfo;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        initialized = context != null && appKey != null;
        return initialized;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        if (!initialized) {
            return false;
        }
        userInfo = info;
        return true;
    }

    public static void logout() {
        userInfo = null;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.w(TAG, "customer service unavailable, not opening \"" + title + "\""
                + (userInfo != null ? " for user " + userInfo.userId : ""));
    }
}
