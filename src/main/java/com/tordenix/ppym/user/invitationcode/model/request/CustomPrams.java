/*
 * Order request filled field by field through setters; NormalCodeActivity sets the typed code,
 * type 1 and the free flag taken from its fetched config.
 */
package com.tordenix.ppym.user.invitationcode.model.request;

/**
 * 定制邀请码下单. type: 1 普通码, 2 靓号.
 */
public class CustomPrams {
    private String inviteCode;
    private int type;
    /**
     * Unset, this reads false.
     */
    private boolean free;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }
}
