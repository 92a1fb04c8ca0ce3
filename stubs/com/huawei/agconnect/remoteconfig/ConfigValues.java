// Stand-in for Huawei AGConnect, which no registry serves: remote config values, as the app reads them.
package com.huawei.agconnect.remoteconfig;

public interface ConfigValues {

    byte[] getValueAsByteArray(String key);

    String getValueAsString(String key);

    double getValueAsDouble(String key);

    long getValueAsLong(String key);

    boolean getValueAsBoolean(String key);

    boolean containKey(String key);
}
