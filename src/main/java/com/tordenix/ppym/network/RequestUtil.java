package com.tordenix.ppym.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import chao.java.tools.servicepool.Sp;

public class RequestUtil {

    /**
     * Whether the device has a connected network. Without a context or a ConnectivityManager
     * nothing can be told, and the network is taken as available.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetWorkAvailable() {
        Context context = Sp.getService(RequestServerService.class).getContext();
        if (context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
