// Stand-in for Huawei AGConnect, which no registry serves: the core SDK; initialising it succeeds and nothing else needs it.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectInstance {

    private static Context appContext;

    public static synchronized void initialize(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
