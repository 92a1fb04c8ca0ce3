package com.tordenix.ppym.services.serviceapi.storage;

import chao.java.tools.servicepool.IService;

/**
 * The app's stores, kept apart so that one can be cleared alone (the user store on logout).
 */
public interface StorageFactoryService extends IService {

    /**
     * 与用户无关、长期保存的数据
     */
    StorageService getStableStorage();

    /**
     * 当前用户的数据, 退出登录时清空
     */
    StorageService getUserStorage();

    StorageService getCommodityStorage();

    StorageService getTradeStorage();
}
