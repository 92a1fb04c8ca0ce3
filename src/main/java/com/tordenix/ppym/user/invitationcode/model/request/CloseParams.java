/*
 * Request body naming the order to close; the no-argument constructor leaves the id null until
 * setOrderId is called.
 */
package com.tordenix.ppym.user.invitationcode.model.request;

/**
 * 关闭邀请码订单.
 */
public class CloseParams {
    private String orderId;

    public CloseParams() {
    }

    public CloseParams(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
