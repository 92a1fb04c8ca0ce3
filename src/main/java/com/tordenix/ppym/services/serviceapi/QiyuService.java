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
     * groupName is the title of the service screen.
     */
    void openService(Context context, String groupName);

    /**
     * The int is a string resource id used as the title.
     */
    void openService(Context context, int lastedOrderBtnClick);
}
