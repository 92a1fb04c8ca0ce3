// Stand-in for Huawei AGConnect, which no registry serves: remote config. There is no config server, so a fetch succeeds with no values and every key reads as its default.
package com.huawei.agconnect.remoteconfig;

import com.huawei.hmf.tasks.Task;

public class AGConnectConfig {

    private static final AGConnectConfig INSTANCE = new AGConnectConfig();

    public static AGConnectConfig getInstance() {
        return INSTANCE;
    }

    /**
     * intervalSeconds is how old the last fetched values may be; with no server every fetch
     * answers the same empty set at once.
     */
    public Task<ConfigValues> fetch(long intervalSeconds) {
        return Task.forResult(new EmptyValues());
    }

    /**
     * Values with no key set: strings read as "", numbers as 0, booleans as false.
     */
    private static final class EmptyValues implements ConfigValues {

        @Override
        public byte[] getValueAsByteArray(String key) {
            return new byte[0];
        }

        @Override
        public String getValueAsString(String key) {
            return "";
        }

        @Override
        public double getValueAsDouble(String key) {
            return 0.0;
        }

        @Override
        public long getValueAsLong(String key) {
            return 0L;
        }

        @Override
        public boolean getValueAsBoolean(String key) {
            return false;
        }

        @Override
        public boolean containKey(String key) {
            return false;
        }

        @Override
        public String toString() {
            return "ConfigValues{}";
        }
    }
}
