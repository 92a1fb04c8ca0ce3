package com.tordenix.ppym.services.delegateapi;

import android.os.Bundle;
import android.os.Parcelable;

import chao.java.tools.servicepool.IService;

/**
 * 页面读取路由参数. Each screen (activity, fragment, dialog) holds its own instance and loads its
 * route extras with onCreateRouter before reading them.
 */
public interface RouterViewService extends IService {

    /**
     * 载入路由参数, null 视为没有参数
     */
    void onCreateRouter(Bundle extras);

    /**
     * 释放路由参数
     */
    void onDestroyRouter();

    String getRouterString(String key);

    int getRouterInt(String key);

    int getRouterInt(String key, int defaultValue);

    boolean getRouterBoolean(String key);

    boolean getRouterBoolean(String key, boolean defaultValue);

    long getRouterLong(String key, long defaultValue);

    <T extends Parcelable> T getRouterParcelable(String key);
}
