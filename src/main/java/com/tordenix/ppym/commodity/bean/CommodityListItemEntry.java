/*
 * Adds a free-text description and a swipe-open flag to the shared commodity item fields.
 */
package com.tordenix.ppym.commodity.bean;

import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;

/**
 * <p>描述：商品详情</p>
 */
public class CommodityListItemEntry extends BaseCommodityItemEntry {
    private String itemDesc; //商品描述
    /**
     * This is a public field with accessors as well. MyFavoritesAdapter reads it on bind and
     * writes it when a row opens or closes.
     */
    public boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getItemDesc() {
        return itemDesc;
    }
}
