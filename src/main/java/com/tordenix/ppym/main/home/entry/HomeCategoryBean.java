/*
 * Holds one home category tab as read-only data. With no setters or constructor the fields can
 * only be filled reflectively, and any of them may be null.
 */
package com.tordenix.ppym.main.home.entry;

/**
 * 首页分类标签：routeUrl 不为空时为网页tab，type 为 "Image" 时标题是图片
 */
public class HomeCategoryBean {
    private String catId;
    private String catName;
    private String type;
    private String imageUrl;
    private String routeUrl;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRouteUrl() {
        return routeUrl;
    }
}
