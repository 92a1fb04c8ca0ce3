package com.tordenix.ppym.thirdparty.oaid;

import android.text.TextUtils;
import android.util.Log;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.DeviceIDService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageKeys;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;

import java.util.UUID;

/**
 * The device id: a random id made on first use and kept in stable storage, so it stays the same
 * across starts (until the app's data is cleared). Never null: if storage cannot be used, the id
 * lives for this run only.
 */
@Service(scope = -268435453)
public class DeviceIDServiceImpl implements DeviceIDService, IService {

    private static final String TAG = "DeviceID";

    private static volatile String deviceId;

    @Override
    public String getDeviceID() {
        String id = deviceId;
        if (id != null) {
            return id;
        }
        synchronized (DeviceIDServiceImpl.class) {
            if (deviceId == null) {
                deviceId = loadOrCreate();
            }
            return deviceId;
        }
    }

    private static String loadOrCreate() {
        try {
            StorageService storage = Spa.getService(StorageFactoryService.class).getStableStorage();
            String stored = storage.getString(StorageKeys.DEVICE_ID, null);
            if (!TextUtils.isEmpty(stored)) {
                return stored;
            }
            String created = newId();
            storage.putString(StorageKeys.DEVICE_ID, created);
            return created;
        } catch (RuntimeException e) {
            Log.e(TAG, "device id not stored: " + e);
            return newId();
        }
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
