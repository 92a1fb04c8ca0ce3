package com.tordenix.ppym.user.login.model.response;

/**
 * Result of a successful SMS code check: the sign that the next step sends as proof.
 */
public class SmsValidateResult {
    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
