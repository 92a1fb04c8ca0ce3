/*
 * Request body naming one commodity by item id and platform; both are set through setters and
 * there are no getters.
 */
package com.tordenix.ppym.commodity.request;

/**
 * Request body naming one commodity (收藏/取消收藏).
 */
public class CommodityBaseReqParams {
    private String itemId;
    private String platform;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
