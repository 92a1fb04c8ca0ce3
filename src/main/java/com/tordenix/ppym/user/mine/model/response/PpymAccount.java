/*
 * Balances for the mine header, kept as four strings with plain getters and setters, so values are
 * shown as the server formats them and no arithmetic happens on them here.
 */
package com.tordenix.ppym.user.mine.model.response;

/**
 * 米粒, 红包, 优惠券 and 余额 of the mine header.
 */
public class PpymAccount {
    private String rice;
    private String redPacket;
    private String coupon;
    private String balance;

    public String getRice() {
        return rice;
    }

    public void setRice(String rice) {
        this.rice = rice;
    }

    public String getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(String redPacket) {
        this.redPacket = redPacket;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
