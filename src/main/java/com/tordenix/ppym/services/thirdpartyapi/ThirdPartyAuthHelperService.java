package com.tordenix.ppym.services.thirdpartyapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

/**
 * Lets the third-party SDK services send the user to login or to an authorisation dialog.
 */
public interface ThirdPartyAuthHelperService extends IService {
    /**
     * uri is where to go after login.
     */
    void startLogin(String uri);

    void showTbAuthDialog(Context context);
}
