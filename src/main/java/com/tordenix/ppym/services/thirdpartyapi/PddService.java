package com.tordenix.ppym.services.thirdpartyapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

/**
 * 拼多多授权
 */
public interface PddService extends IService {
    /**
     * true when the caller must stop: the user is sent to login or to PDD authorisation first.
     * url is where to go once logged in.
     */
    boolean shouldIntercept(Context context, String url);

    void doAuth(Context context);

    void doAuth(Context context, AuthCallback callback);

    /**
     * Asks the server whether the user has authorised PDD.
     */
    void queryAuth(AuthCallback callback);

    interface AuthCallback {
        void onResult(boolean authed);
    }
}
