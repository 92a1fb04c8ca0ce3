/*
 * Maps one product as delivered by differently shaped product sources into one set of fields. The
 * static getPlatformByCode turns a platform code into its display name.
 */
package com.tordenix.ppym.circle.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * 选择商品时的候选商品，选中后经 LiveBus 17 带回发布页
 */
public class TempCommodity {
    private String itemId;
    private String platform;
    private String shopType;
    private String itemTitle;
    /**
     * Gson fills this field from mainImgUrl, or from mainPicUrl when the answer uses that name.
     */
    @SerializedName(value = "mainImgUrl", alternate = "mainPicUrl")
    private String mainImgUrl;
    private String commission;
    /**
     * Gson reads either price or itemPrice into price, and itemSale2 below is likewise read from
     * either itemSale2 or itemSale.
     */
    @SerializedName(value = "price", alternate = "itemPrice")
    private String price;
    private String itemEndPrice;
    @SerializedName(value = "itemSale2", alternate = "itemSale")
    private String itemSale2;

    /**
     * 平台编码转显示名：TB 淘宝/天猫，PDD 拼多多，JD 京东；其他原样返回
     */
    public static String getPlatformByCode(String code) {
        if ("TB".equals(code)) {
            return "淘宝/天猫";
        } else if ("PDD".equals(code)) {
            return "拼多多";
        } else if ("JD".equals(code)) {
            return "京东";
        }
        // Comparisons are case-sensitive, so "tb" comes back unchanged. A null code gives an empty
        // string rather than null.
        return code == null ? "" : code;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getShopType() {
        return shopType;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public String getCommission() {
        return commission;
    }

    public String getPrice() {
        return price;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemSale2() {
        return itemSale2;
    }
}
