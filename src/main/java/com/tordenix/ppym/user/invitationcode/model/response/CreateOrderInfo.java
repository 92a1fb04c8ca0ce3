/*
 * Order answer read by NormalCodeActivity, whose free flag picks between finishing at once and
 * passing orderId and amount on to payment.
 */
package com.tordenix.ppym.user.invitationcode.model.response;

/**
 * 定制邀请码订单: free orders need no payment.
 */
public class CreateOrderInfo {
    private String orderId;
    /**
     * Kept as text and passed on unchanged to the payment step.
     */
    private String amount;
    private boolean free;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }
}
