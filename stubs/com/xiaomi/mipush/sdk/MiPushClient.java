// Stand-in for the Xiaomi push SDK (MiPush), which no registry serves: answers as the service does when the device is not registered with a push server.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

/**
 * The device never registers (registerPush reaches no server), so it has no registration id, and
 * account binding is accepted but goes nowhere: no command result comes back, as with a client
 * that is not registered.
 */
public class MiPushClient {
    private static final String TAG = "MiPushClient";

    public static void registerPush(Context context, String appId, String appKey) {
        Log.d(TAG, "registerPush " + appId + ": no push server, not registered");
    }

    public static String getRegId(Context context) {
        return null;
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
        Log.d(TAG, "setUserAccount " + userAccount + " dropped: not registered");
    }

    public static void unsetUserAccount(Context context, String userAccount, String category) {
        Log.d(TAG, "unsetUserAccount " + userAccount + " dropped: not registered");
    }
}
