package com.tordenix.ppym.user.login.model.request;

/**
 * Body carrying the sign of a passed phone verification.
 */
public class Sign {
    private String sign;

    public Sign() {
    }

    public Sign(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
