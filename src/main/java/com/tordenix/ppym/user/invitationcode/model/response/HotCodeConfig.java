/*
 * Data holder for one code's price, availability and description, with plain getters and setters
 * and no checks.
 */
package com.tordenix.ppym.user.invitationcode.model.response;

/**
 * 靓号定制: price and availability of one code.
 */
public class HotCodeConfig {
    private String inviteCode;
    /**
     * Kept as text and never parsed here.
     */
    private String price;
    /**
     * Unset, this reads false, so an instance whose flag was never set looks like an unavailable
     * code.
     */
    private boolean available;
    private String desc;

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

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
