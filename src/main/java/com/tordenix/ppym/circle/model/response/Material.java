/*
 * Carries one material both as read from the server and as filled in for publishing. It holds
 * author details, the text, media addresses, the linked product and the category and review
 * fields. Product fields mirror TempCommodity, and setters exist for what the publish flow fills
 * in. Being Serializable lets a whole material travel in an Intent or Bundle.
 */
package com.tordenix.ppym.circle.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 素材：materialType 1 爆款素材(带商品) 2 宣传素材；materialStatus 1 审核中 2 已拒绝 3 上架中 4 已下架。
 * 也是发布接口的请求体，图片地址以逗号分隔
 */
public class Material implements Serializable {
    /**
     * A fixed serialVersionUID keeps already serialized instances readable after compatible
     * changes to the fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so it can stay null, unlike the primitive fields, which default to 0.
     */
    private Long materialId;
    private Long userId;
    /**
     * Defaults to 1, so a new material counts as the product-carrying kind until setMaterialType
     * changes it.
     */
    private int materialType = 1;
    private int materialStatus;
    private String headImg;
    private String nickName;
    /**
     * publishTime is a long value, while gmtCreated below is kept as the server's text.
     */
    private long publishTime;
    private int followedUserNum;
    private int publishNum;
    /**
     * A flag kept as an int; followed() treats 1 as following and every other value, including the
     * default 0, as not.
     */
    private int isAttention;
    private String tjRemark;
    /**
     * imgUrls holds several addresses in one string; the video and its cover are stored
     * separately.
     */
    private String imgUrls;
    private String videoUrl;
    private String videoCoverUrl;
    private List<String> commentTemplates;
    private String couponUrl;
    private String itemId;
    private String platform;
    private String shopType;
    private String itemTitle;
    private String mainImgUrl;
    private String commission;
    private String price;
    private String itemEndPrice;
    private String itemSale2;
    /**
     * Primitive long, so an unset category is 0 rather than null.
     */
    private long catId;
    private String catName;
    /**
     * Reason text for a refused material; the field has a getter only.
     */
    private String refuseReason;
    private String gmtCreated;

    /**
     * 是否已关注作者（isAttention 为 1）
     */
    public boolean followed() {
        return isAttention == 1;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public Long getUserId() {
        return userId;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public int getMaterialStatus() {
        return materialStatus;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getFollowedUserNum() {
        return followedUserNum;
    }

    public void setFollowedUserNum(int followedUserNum) {
        this.followedUserNum = followedUserNum;
    }

    public int getPublishNum() {
        return publishNum;
    }

    /**
     * Takes the raw int rather than a boolean, so callers must pass 1 for following.
     */
    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getTjRemark() {
        return tjRemark;
    }

    public void setTjRemark(String tjRemark) {
        this.tjRemark = tjRemark;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public List<String> getCommentTemplates() {
        return commentTemplates;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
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

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public void setItemEndPrice(String itemEndPrice) {
        this.itemEndPrice = itemEndPrice;
    }

    public String getItemSale2() {
        return itemSale2;
    }

    public void setItemSale2(String itemSale2) {
        this.itemSale2 = itemSale2;
    }

    public void setCatId(long catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }
}
