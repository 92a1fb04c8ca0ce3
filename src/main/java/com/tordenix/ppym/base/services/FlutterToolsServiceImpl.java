package com.tordenix.ppym.base.services;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.FlutterToolsService;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;

/**
 * Developer settings of the Flutter tools page. The proxy settings live in stable storage, the
 * environment is UrlService's, so every instance sees the same values and they survive restarts.
 */
@Service
public class FlutterToolsServiceImpl implements FlutterToolsService, IService {

    private static final String KEY_PROXY_ENABLE = "flutter_tools_proxy_enable";
    private static final String KEY_PROXY_ADDRESS = "flutter_tools_proxy_address";

    private StorageService storage() {
        return Spa.getService(StorageFactoryService.class).getStableStorage();
    }

    @Override
    public boolean proxyEnable() {
        return storage().getBoolean(KEY_PROXY_ENABLE, false);
    }

    @Override
    public void setProxyEnable(boolean enable) {
        storage().putBoolean(KEY_PROXY_ENABLE, enable);
    }

    /**
     * "host:port", or "" when none is set.
     */
    @Override
    public String proxyAddress() {
        String address = storage().getString(KEY_PROXY_ADDRESS, "");
        return address == null ? "" : address;
    }

    @Override
    public void setProxyAddress(String address) {
        storage().putString(KEY_PROXY_ADDRESS, address == null ? "" : address.trim());
    }

    @Override
    public String getEnv() {
        return Spa.getService(UrlService.class).getEnv();
    }

    @Override
    public void switchEnv(String env) {
        Spa.getService(UrlService.class).switchEnv(env);
    }
}
