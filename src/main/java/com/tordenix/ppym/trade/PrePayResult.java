/*
 * Holds the fields read from the TradeApi.prePay response; no setters or constructor, so they are
 * filled only when the response is parsed.
 */
package com.tordenix.ppym.trade;

/**
 * 预支付结果：实际的支付方式，和交给支付宝/微信 SDK 的支付参数。
 */
public class PrePayResult {
    private String paymentMode;
    private String payData;

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPayData() {
        return payData;
    }
}
