/*
 * Request body for sending an SMS code to a phone. The two-argument constructor leaves sendType at
 * the int default 0, so callers set it afterwards, as AddAccountActivity does with 6. The empty
 * constructor also leaves both strings null.
 */
package com.tordenix.ppym.user.login.model.request;

/**
 * 发送验证码. sendType: 1 login, 2 the logged-in user's own phone, 3 bind phone, 4 forget
 * password, 5 change phone, 6 add account.
 */
public class SmsParam {
    private String countryCode;
    private String mobile;
    private int sendType;

    public SmsParam() {
    }

    public SmsParam(String countryCode, String mobile) {
        this.countryCode = countryCode;
        this.mobile = mobile;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }
}
