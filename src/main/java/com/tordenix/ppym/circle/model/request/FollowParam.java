/*
 * Request body for following or unfollowing a user: it holds a follow-state flag, the target
 * user's id, and that user's avatar and nickname, all set and read through plain accessors.
 */
package com.tordenix.ppym.circle.model.request;

/**
 * @Description 关注 取消关注 传参实体类
 */
public class FollowParam {
    private int isAttention;
    private long  userId;
    private String attentionHeadImg;
    private String attentionNickName;

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    /**
     * The field is named userId, but its accessors expose it as attentionUserId, so bean-style
     * readers see that name instead.
     */
    public long getAttentionUserId() {
        return userId;
    }

    public void setAttentionUserId(long attentionUserId) {
        this.userId = attentionUserId;
    }

    public String getAttentionHeadImg() {
        return attentionHeadImg;
    }

    public void setAttentionHeadImg(String attentionHeadImg) {
        this.attentionHeadImg = attentionHeadImg;
    }

    public String getAttentionNickName() {
        return attentionNickName;
    }

    public void setAttentionNickName(String attentionNickName) {
        this.attentionNickName = attentionNickName;
    }
}
