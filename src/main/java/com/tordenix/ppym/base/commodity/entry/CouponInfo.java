/*
 * Holds a product coupon's name, its face value and remaining time as text, and a status;
 * SXGuessAdapter shows it only when status is 1 and the value parses above 0.
 */
package com.tordenix.ppym.base.commodity.entry;

import java.io.Serializable;

/**
 * 优惠券
 */
public class CouponInfo implements Serializable {
    private String couponName;
    private String couponPrice; // 面额
    /**
     * 1 valid; other values (3 = unavailable) hide the coupon
     */
    private int status;
    private String countDown; // 剩余有效时间, milliseconds as text

    public String getCouponName() {
        return couponName;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public int getStatus() {
        return status;
    }

    public String getCountDown() {
        return countDown;
    }

    /**
     * countDown is the only field with a setter.
     */
    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }
}
