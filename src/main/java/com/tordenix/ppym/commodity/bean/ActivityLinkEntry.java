/*
 * Holds an activity link: a URL and its platform, plus an app id, page path and user name, all
 * read-only strings filled from outside.
 */
package com.tordenix.ppym.commodity.bean;

/**
 * <p>描述：活动实体</p>
 */
public class ActivityLinkEntry {
    private String url;
    private String platform; //链接所属平台
    private String appId;
    private String pagePath;
    private String userName;

    public String getUrl() {
        return url;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAppId() {
        return appId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getUserName() {
        return userName;
    }
}
