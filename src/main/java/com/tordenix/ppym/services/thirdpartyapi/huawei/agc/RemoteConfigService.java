/*
 * Declares a pooled service that reads values by string key as a boolean, double, long, string or
 * byte array, and that checks whether a key exists.
 */
package com.tordenix.ppym.services.thirdpartyapi.huawei.agc;

import chao.java.tools.servicepool.IService;

public interface RemoteConfigService extends IService {
    boolean getValueAsBoolean(String key);

    double getValueAsDouble(String key);

    long getValueAsLong(String key);

    String getValueAsString(String key);

    byte[] getValueAsByteArray(String key);

    boolean containKey(String key);
}
