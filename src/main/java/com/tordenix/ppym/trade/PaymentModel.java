/*
 * One payment method from TradeApi.payment; with no setters or constructor, its fields are filled
 * only when the response is parsed.
 */
package com.tordenix.ppym.trade;

/**
 * 一种可用的支付方式。accountBalance 只在余额支付(ACCOUNT_PAY)时有值。
 */
public class PaymentModel {
    private String paymentMode;
    private String accountBalance;

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getAccountBalance() {
        return accountBalance;
    }
}
