/*
 * Holds one item of an advert component: id, texts, image and route, read only through getters;
 * BannerElement and CategoryElement reuse these fields unchanged.
 */
package com.tordenix.ppym.base.advert.entry;

/**
 * 广告元素
 */
public class AdvertElement {
    private int id;
    private String title;
    private String subTitle;
    private String imageUrl;
    private String routeUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRouteUrl() {
        return routeUrl;
    }
}
