// Stand-in for Huawei HMS Analytics, which no registry serves: the analytics calls are accepted and dropped.
package com.huawei.hms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the user id and profile in memory; there is no analytics service to send them to.
 */
public class HiAnalyticsInstance {

    private String userId;
    private final Map<String, String> userProfile = new HashMap<>();

    HiAnalyticsInstance() {
    }

    public synchronized void setUserId(String id) {
        this.userId = id;
    }

    public synchronized void setUserProfile(String name, String value) {
        if (value == null) {
            userProfile.remove(name);
        } else {
            userProfile.put(name, value);
        }
    }
}
