/*
 * Resolves the API base URL from an environment name kept in stable storage. switchEnv stores the
 * name, getEnv reads it back or derives a default from the build, and baseUrl maps it to a host in
 * UrlConfig. The name is read from storage on every call, so a switch applies to later lookups
 * without recreating this service.
 */
package com.tordenix.ppym.btl.base.network;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;

@Service(disableIntercept = true, scope = -268435456)
public class UrlServiceImpl implements UrlService, IService {

    @Override
    public String baseUrl() {
        // An unrecognised stored name falls back to the release host.
        switch (getEnv()) {
            case "release":
                return UrlConfig.releasehost;
            case "gray":
                return UrlConfig.grayhost;
            case "daily":
                return UrlConfig.dailyhost;
            case "dev":
                return UrlConfig.devHost;
        }
        return UrlConfig.releasehost;
    }

    @Override
    public void switchEnv(String env) {
        StorageService stableStorage = Spa.getService(StorageFactoryService.class).getStableStorage();
        // No validation: any string is stored, and one that baseUrl doesn't recognise resolves to
        // the release host.
        stableStorage.putString("environment", env);
    }

    @Override
    public String getEnv() {
        StorageService stableStorage = Spa.getService(StorageFactoryService.class).getStableStorage();
        BuildService buildService = Spa.getService(BuildService.class);
        // Example: flavor "publish" gives "release". Any other flavor with build type "release"
        // gives "daily", and everything else gives "dev". The default applies only while no
        // environment has been stored.
        String defaultEnv = "publish".equals(buildService.flavor()) ? "release" : "release".equals(buildService.buildType())?"daily":"dev";
        return stableStorage.getString("environment", defaultEnv);
    }

    @Override
    public String h5BaseUrl() {
        // The H5 host is the same in every environment.
        return UrlConfig.h5Host;
    }
}
