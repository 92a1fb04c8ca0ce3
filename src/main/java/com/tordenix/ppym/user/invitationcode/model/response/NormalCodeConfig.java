/*
 * Configuration read by NormalCodeActivity: price and tips fill the screen, free decides the price
 * text and the order flag, and the two lengths bound the code that may be submitted.
 */
package com.tordenix.ppym.user.invitationcode.model.response;

/**
 * 普通码定制: price (0 when free) and allowed length.
 */
public class NormalCodeConfig {
    private String price;
    private boolean free;
    /**
     * Both bounds are inclusive in NormalCodeActivity.isValid; if both stay unset at 0, no length
     * passes, since isValid also demands a length above zero.
     */
    private int minLength;
    private int maxLength;
    private String tips;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
