// Stand-in for the Alibaba Baichuan trade SDK, which no registry serves: answers as the service does when it has nothing to offer.
package com.alibaba.baichuan.trade.common;

import android.util.Log;

/**
 * Debug switches and the ISV version of the trade SDK. They only change what this stand-in logs.
 */
public class AlibcTradeCommon {
    private static final String TAG = "AlibcTradeCommon";

    private static boolean debug;
    private static boolean errorLog;
    private static String isvVersion;

    public static void turnOnDebug() {
        debug = true;
    }

    public static void openErrorLog() {
        errorLog = true;
    }

    public static void setIsvVersion(String version) {
        isvVersion = version;
        if (debug) {
            Log.d(TAG, "isv version " + version);
        }
    }
}
