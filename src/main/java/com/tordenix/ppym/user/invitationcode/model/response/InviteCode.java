/*
 * Holder for one code's text, price and sold flag, with plain getters and setters.
 */
package com.tordenix.ppym.user.invitationcode.model.response;

/**
 * 靓号: a flagship code for sale.
 */
public class InviteCode {
    private String inviteCode;
    private String price;
    /**
     * False until set, so a code reads as unsold by default.
     */
    private boolean sold;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSold() {
        return sold;
    }

    public void setSold(boolean sold) {
        this.sold = sold;
    }
}
