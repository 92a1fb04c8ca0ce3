/*
 * Profile data for the mine tab and the settings screen: name, avatar, member level and icon,
 * invite code, an unread-message flag and account-link states, with plain getters and setters
 * only. Nothing here is derived or checked; unset booleans are false and unset strings are null.
 */
package com.tordenix.ppym.user.mine.model.response;

/**
 * 用户信息 of the mine tab and the settings screen.
 */
public class UserInfo {
    private String nickName;
    private String headImg;
    private int memberLevel;
    private String memberLevelIcon;
    private String inviteCode;
    private boolean hasMessage;
    private boolean authTb;
    /**
     * A separate field from the boolean authTb; no setter here changes both, so keeping them
     * consistent is up to the caller.
     */
    private String tbRelationId;
    private boolean authPdd;
    private boolean bindAlipay;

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

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberLevelIcon() {
        return memberLevelIcon;
    }

    public void setMemberLevelIcon(String memberLevelIcon) {
        this.memberLevelIcon = memberLevelIcon;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public boolean isHasMessage() {
        return hasMessage;
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    public boolean isAuthTb() {
        return authTb;
    }

    public void setAuthTb(boolean authTb) {
        this.authTb = authTb;
    }

    public String getTbRelationId() {
        return tbRelationId;
    }

    public void setTbRelationId(String tbRelationId) {
        this.tbRelationId = tbRelationId;
    }

    public boolean isAuthPdd() {
        return authPdd;
    }

    public void setAuthPdd(boolean authPdd) {
        this.authPdd = authPdd;
    }

    public boolean isBindAlipay() {
        return bindAlipay;
    }

    public void setBindAlipay(boolean bindAlipay) {
        this.bindAlipay = bindAlipay;
    }
}
