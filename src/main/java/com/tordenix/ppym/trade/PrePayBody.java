/*
 * Immutable request body for TradeApi.prePay: the orders to pay, the chosen mode, the amount as
 * text and the business type. The constructor keeps the given list object itself, so changes the
 * caller makes to it before the body is serialized are sent as well.
 */
package com.tordenix.ppym.trade;

import java.util.List;

/**
 * 预支付请求体，字段名即 JSON 的键。
 */
public class PrePayBody {
    private final List<String> orderIds;
    private final String paymentMode;
    private final String payAmount;
    private final String businessType;

    public PrePayBody(List<String> orderIds, String paymentMode, String payAmount, String businessType) {
        this.orderIds = orderIds;
        this.paymentMode = paymentMode;
        this.payAmount = payAmount;
        this.businessType = businessType;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getBusinessType() {
        return businessType;
    }
}
