/*
 * One entry of the user's account list: id, name, avatar, phone and level icon from the server,
 * currentLogged marking the account in use, and a client-side slide flag.
 */
package com.tordenix.ppym.user.login.model.response;

/**
 * One account of the user's account group (多账户).
 */
public class Account {
    /**
     * A long, like User.userId, so the two ids compare directly.
     */
    private long userId;
    private String nickName;
    private String headImg;
    private String mobile;
    private String memberLevelIcon;
    /**
     * Primitive, so it reads false when the response leaves it out.
     */
    private boolean currentLogged;
    /**
     * Slide state of the row, kept on the client only.
     */
    private transient boolean open;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMemberLevelIcon() {
        return memberLevelIcon;
    }

    public void setMemberLevelIcon(String memberLevelIcon) {
        this.memberLevelIcon = memberLevelIcon;
    }

    public boolean isCurrentLogged() {
        return currentLogged;
    }

    public void setCurrentLogged(boolean currentLogged) {
        this.currentLogged = currentLogged;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
