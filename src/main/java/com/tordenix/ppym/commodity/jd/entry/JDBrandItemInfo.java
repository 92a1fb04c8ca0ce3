/*
 * Holds brand-market fields for one brand on top of BrandItemInfo, all kept as strings and exposed
 * only through getters. JDBrandListAdapter reads them to build the brand card text.
 */
package com.tordenix.ppym.commodity.jd.entry;

import com.tordenix.ppym.commodity.huodong.entry.BrandItemInfo;

public class JDBrandItemInfo extends BrandItemInfo {

    /**
     * couponPrice and discount are inserted verbatim into the brand description sentence, not
     * parsed as numbers.
     */
    private String couponPrice;
    private String discount;
    private String banner;
    private String group;
    private String location;
    private String characteristic;// 特征
    private String slogan;

    public String getBanner() {
        return banner;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGroup() {
        return group;
    }

    public String getLocation() {
        return location;
    }
}
