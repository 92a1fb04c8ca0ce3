/*
 * Request parameters for publishing a share post: item id, platform, text template and coupon URL,
 * all held as strings behind plain getters and setters.
 */
package com.tordenix.ppym.circle.model.request;

/**
 * 发布朋友圈请求参数实体
 */
public class ShareCommentParam {
    private String itemId;
    private String platform;
    private String template;
    private String couponUrl;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * The accessor pair is spelled PlatForm while the field is platform, so bean-style readers see
     * a property named platForm.
     */
    public String getPlatForm() {
        return platform;
    }

    public void setPlatForm(String platform) {
        this.platform = platform;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }
}
