package com.tordenix.ppym.appversion;

/**
 * 新版本信息, as the server reports it.
 */
public class VersionModel {

    /**
     * apk 下载地址
     */
    private String appUrl;
    /**
     * versionCode of the build
     */
    private int appVersion;
    private String versionName;
    private String versionDesc;
    /**
     * 强制升级
     */
    private boolean force;

    public String getAppUrl() {
        return appUrl;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public boolean isForce() {
        return force;
    }
}
