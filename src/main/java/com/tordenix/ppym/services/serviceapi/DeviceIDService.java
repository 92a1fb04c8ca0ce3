package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

public interface DeviceIDService extends IService {
    /**
     * Sent as the "device_id" request header.
     */
    String getDeviceID();
}
