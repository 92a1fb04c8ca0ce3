// Stand-in for Huawei AGConnect, which no registry serves: the APM (performance monitoring) SDK; the switches are kept and nothing is collected or sent.
package com.huawei.agconnect.apms;

public class APMS {

    private static final APMS INSTANCE = new APMS();

    private volatile boolean collectionEnabled;
    private volatile boolean anrMonitorEnabled;

    public static APMS getInstance() {
        return INSTANCE;
    }

    public void enableCollection(boolean enable) {
        collectionEnabled = enable;
    }

    public void enableAnrMonitor(boolean enable) {
        anrMonitorEnabled = enable;
    }
}
