/*
 * Holds one brand from a brand list response: its id, name, logo, shop type, introduction text and
 * the brand's commodity items. It has only getters, so nothing in this class assigns the fields.
 */
package com.tordenix.ppym.commodity.huodong.entry;

import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;

import java.util.List;

public class BrandItemInfo {

    private int brandId;
    private String brandName;
    private String brandLogo;
    private String shopType;
    private String introduce;
    /**
     * May be null; getItems returns this stored list itself, not a copy.
     */
    private List<CommodityListItemEntry> items;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getShopType() {
        return shopType;
    }

    public List<CommodityListItemEntry> getItems() {
        return items;
    }
}
