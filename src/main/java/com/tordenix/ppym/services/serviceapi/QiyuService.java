package com.tordenix.ppym.services.serviceapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

/**
 * 七鱼在线客服
 */
public interface QiyuService extends IService {
    void login(String userId);

    void logout();

    void openService(Context context);

    /**
     * title is shown as the title of the service screen.
     */
    void openService(Context context, String title);

    /**
     * The int is a string resource id used as the title.
     */
    void openService(Context context, int lastedOrderBtnClick);
}
