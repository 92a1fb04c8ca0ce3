package com.tordenix.ppym.base.advert.entry;

import com.google.gson.JsonArray;

/**
 * 页面广告: the components stay raw JSON, AdvertManager parses each by its componentTypeId.
 */
public class AdvertPage {
    private int pageId;
    private JsonArray components;

    public int getPageId() {
        return pageId;
    }

    public JsonArray getComponents() {
        return components == null ? new JsonArray() : components;
    }
}
