/*
 * Request body for adding an account. AddAccountActivity fills it in one go through the
 * three-argument constructor: the formatted area code, the phone as typed and the SMS code as
 * typed. The empty constructor leaves all three null for the setters.
 */
package com.tordenix.ppym.user.login.model.request;

/**
 * 添加账户: the phone of the account to add and the SMS code sent to it.
 */
public class AccountParam {
    private String countryCode;
    private String mobile;
    private String smsCode;

    public AccountParam() {
    }

    public AccountParam(String countryCode, String mobile, String smsCode) {
        this.countryCode = countryCode;
        this.mobile = mobile;
        this.smsCode = smsCode;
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

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
