/*
 * Holds one commodity as shown in a list: ids, title, picture, prices, sales, shop, commission,
 * label and coupon, passed around as a Serializable value. Apart from setItemId the class only has
 * getters, so its fields are filled from outside this class. Several fields carry MockValue sample
 * strings.
 */
package com.tordenix.ppym.base.commodity.entry;

import com.tordenix.ppym.network.mock.annotation.MockValue;

import java.io.Serializable;

public class BaseCommodityItemEntry implements Serializable {
    private String searchId;
    @MockValue("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=388255163,2500419124&fm=11&gp=0.jpg")
    private String mainPicUrl;
    private String itemTitle; //   "小圆桌适销对路rhe桌 美甲工作室桌子美甲桌 美容院玻璃美甲桌美容桌",
    /**
     * Prices, sales and commission are kept as strings, so any arithmetic or comparison must parse
     * them first. An absent value stays null rather than zero.
     */
    @MockValue("100.28")
    private String itemEndPrice; //    185.00,   券后价

    @MockValue("290.36")
    private String itemPrice; //   232.00,
    @MockValue("1234")
    private String itemSale; //   月销333件
    private String shopName; //  小衣服
    private String itemId; //  商品id
    private String shopType;
    @MockValue("9.08")
    private String commission;  //佣金
    private String videoUrl;//视频地址
    private String platform;
    private String labelUrl;//标签URL (半机洗标签)
    /**
     * As an int, an absent label type defaults to 0, the no-image case, so only 1 or 2 should lead
     * to loading labelUrl.
     */
    private int labelType;//标签类型, 0-不展示图片标签, 1-正向半机洗, 2-反向半机洗

    private String goodsSign;
    private CouponInfo coupon; //优惠券
    /**
     * As a primitive long, this defaults to 0 when the source gives no value.
     */
    private long zsDuoId;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getCommission() {
        return commission;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemSale() {
        return itemSale;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public int getLabelType() {
        return labelType;
    }

    public String getLabelUrl() {
        return labelUrl;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSearchId() {
        return searchId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public long getZsDuoId() {
        return zsDuoId;
    }

    public CouponInfo getCoupon() {
        return coupon;
    }

    public String getGoodsSign() {
        return goodsSign;
    }
}
