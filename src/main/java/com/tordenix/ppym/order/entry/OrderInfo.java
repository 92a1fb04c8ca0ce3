/*
 * Base record shared by every order type in this package: pay amount, order id and business type.
 * Only businessType has a setter, so a caller can tag an order after it is built.
 */
package com.tordenix.ppym.order.entry;

import com.tordenix.ppym.network.mock.annotation.MockValue;

public class OrderInfo {

    private String businessType;
    /**
     * 支付金额
     */
    @MockValue("20.77")
    private String payAmount;

    /**
     * 订单id
     */
    @MockValue("123843090923489234")
    private String orderId;

    public String getPayAmount() {
        return payAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
