package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

/**
 * Developer settings changed from the Flutter tools page: the API environment and an HTTP proxy
 * given as "host:port".
 */
public interface FlutterToolsService extends IService {
    boolean proxyEnable();

    void setProxyEnable(boolean enable);

    String proxyAddress();

    void setProxyAddress(String address);

    String getEnv();

    void switchEnv(String env);
}
