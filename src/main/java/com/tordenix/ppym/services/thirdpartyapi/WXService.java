package com.tordenix.ppym.services.thirdpartyapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

/**
 * 微信
 */
public interface WXService extends IService {
    void init(Context context);

    boolean isInstalledWX();

    /**
     * 微信授权. The auth code is posted on LiveBus 1 as a Bundle {"receiver": receiverTag,
     * "code": code}, so only the screen that asked takes it.
     */
    void auth(String receiverTag);

    void openWXApp();

    /**
     * 打开小程序 userName at path (a page path of the mini program, may be empty).
     */
    void launchMiniProgram(String userName, String path);
}
