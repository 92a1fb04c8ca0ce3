/*
 * Hands out the app's four stores, stable, user, commodity and trade, each backed by its own
 * SharedPreferences file. The stores are static, created with the class, and open their files only
 * on first use through context(). That lookup prefers the context passed to init and otherwise
 * asks the service pool, so a store used while both are null throws.
 */
package com.tordenix.ppym.thirdparty.storage;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;

/**
 * The app's stores, each in its own SharedPreferences file. init(Context) gives them the context
 * at start-up; before it they use the service pool's application context.
 */
@Service(scope = -268435456, disableIntercept = true)
public class StorageFactoryServiceImpl implements StorageFactoryService, IService {

    /**
     * Static, so every instance of this service returns the same four objects. The file names must
     * stay distinct, because clear() on one store would otherwise erase another's keys.
     */
    private static final StorageService STABLE = new SharedPreferencesStorage("storage_stable");
    private static final StorageService USER = new SharedPreferencesStorage("storage_user");
    private static final StorageService COMMODITY = new SharedPreferencesStorage("storage_commodity");
    private static final StorageService TRADE = new SharedPreferencesStorage("storage_trade");

    /**
     * Written by init and read by the stores from any thread; volatile makes the write visible to
     * them.
     */
    private static volatile Context context;

    public static void init(Context context) {
        // The application context is stored rather than the one passed in, so the static field
        // does not hold on to an activity; the given context is kept only when
        // getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        StorageFactoryServiceImpl.context = applicationContext != null ? applicationContext : context;
    }

    static Context context() {
        // Checked on each call, so a later init takes effect for stores not yet opened; a store
        // already opened keeps its file.
        return context != null ? context : Spa.getContext();
    }

    @Override
    public StorageService getStableStorage() {
        return STABLE;
    }

    @Override
    public StorageService getUserStorage() {
        return USER;
    }

    @Override
    public StorageService getCommodityStorage() {
        return COMMODITY;
    }

    @Override
    public StorageService getTradeStorage() {
        return TRADE;
    }
}
