/*
 * Response data for a material share poster on the detail page: product title, main image, prices,
 * an invite image, a tpwd string and a generation flag. Prices are kept as strings, and nothing
 * here parses or checks them.
 */
package com.tordenix.ppym.circle.model.response;

/**
 * @describe：素材-分享，详情页实体
 */
public class MaterialSharePoster {
    private String couponPrice;
    private String inviteImg;
    private boolean isGenerate;
    private String itemEndPrice;
    private String itemTitle;
    private String mainImgUrl;
    private String price;
    private String tpwd;

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getInviteImg() {
        return inviteImg;
    }

    public void setInviteImg(String inviteImg) {
        this.inviteImg = inviteImg;
    }

    /**
     * The boolean field isGenerate gets the accessors isIsGenerate and setIsGenerate, so
     * bean-style readers see a property named isGenerate rather than generate.
     */
    public boolean isIsGenerate() {
        return isGenerate;
    }

    public void setIsGenerate(boolean isGenerate) {
        this.isGenerate = isGenerate;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public void setItemEndPrice(String itemEndPrice) {
        this.itemEndPrice = itemEndPrice;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTpwd() {
        return tpwd;
    }

    public void setTpwd(String tpwd) {
        this.tpwd = tpwd;
    }
}
