/*
 * Holds one order record as plain fields with getters and setters, without checks or conversions
 * between them.
 */
package com.tordenix.ppym.user.invitationcode.model.response;

/**
 * 邀请码订单. status: 0 待支付, 1 已支付, 2 已关闭.
 */
public class InviteCodeOrder {
    private String orderId;
    private String inviteCode;
    private int type;
    private String amount;
    /**
     * A bare int; unset it reads 0, the first status listed above, so an order whose status was
     * never set looks unpaid.
     */
    private int status;
    /**
     * Text form of the status, kept beside the number; nothing here keeps the two in step.
     */
    private String statusDesc;
    /**
     * Both times are kept as text, so sorting or comparing them needs parsing first; payTime stays
     * null until it is set.
     */
    private String createTime;
    private String payTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
