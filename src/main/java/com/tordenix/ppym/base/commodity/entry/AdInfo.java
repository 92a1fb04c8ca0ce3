package com.tordenix.ppym.base.commodity.entry;

/**
 * 商品列表中的广告位: an image card shown at position (0-based, within the page it came with).
 */
public class AdInfo {
    private int position;
    private String title;
    private String imageUrl;
    private String routeUrl;

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRouteUrl() {
        return routeUrl;
    }
}
