package com.tordenix.ppym.services.thirdpartyapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

public interface JDService extends IService {
    /**
     * Opens url in the JD app. callback runs when the JD app is not installed or cannot open it,
     * so the caller can fall back to the web page.
     */
    void openJDApp(Context context, String url, FailedCallback callback);

    interface FailedCallback {
        void onFailed();
    }
}
