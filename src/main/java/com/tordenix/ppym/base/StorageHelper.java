package com.tordenix.ppym.base;

import android.content.SharedPreferences;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;

/**
 * Shortcuts to the app's stores (StorageFactoryService).
 */
public class StorageHelper {

    /**
     * Called by PpymApp.getSharedPreferences (by reflection) for every SharedPreferences the app
     * opens. The stores are plain SharedPreferences files themselves, so the platform's
     * preferences are handed out as they are.
     */
    public static SharedPreferences getSharedPreferences(SharedPreferences sharedPreferences, String name) {
        return sharedPreferences;
    }

    public static StorageService getStableStorage() {
        return factory().getStableStorage();
    }

    public static StorageService getUserStorage() {
        return factory().getUserStorage();
    }

    public static StorageService getCommodityStorage() {
        return factory().getCommodityStorage();
    }

    public static StorageService getTradeStorage() {
        return factory().getTradeStorage();
    }

    private static StorageFactoryService factory() {
        return Spa.getService(StorageFactoryService.class);
    }
}
