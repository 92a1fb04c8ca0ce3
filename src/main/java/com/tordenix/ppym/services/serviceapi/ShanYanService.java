/*
 * Declares one service method that takes a Context to pre-fetch a phone number.
 */
package com.tordenix.ppym.services.serviceapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

public interface ShanYanService extends IService {
    void preFetchPhoneNumber(Context context);
}
