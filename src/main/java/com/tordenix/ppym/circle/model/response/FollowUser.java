/*
 * Holds one suggested user to follow: the id, avatar, nickname and the two counts shown with them.
 */
package com.tordenix.ppym.circle.model.response;

/**
 * 推荐关注的用户
 */
public class FollowUser {
    private long userId;
    private String headImg;
    private String nickName;
    private int followedUserNum;
    private int publishNum;

    public long getUserId() {
        return userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public int getFollowedUserNum() {
        return followedUserNum;
    }

    /**
     * The only writable field, so a screen can change the shown follower count on the object it
     * already holds.
     */
    public void setFollowedUserNum(int followedUserNum) {
        this.followedUserNum = followedUserNum;
    }

    public int getPublishNum() {
        return publishNum;
    }
}
