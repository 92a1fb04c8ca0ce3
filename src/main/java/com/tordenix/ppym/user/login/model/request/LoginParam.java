/*
 * Request body of a login: a type string and one nested bean per login method. Each bean carries
 * only its own method's inputs: a mobile token, an auth code, area code and phone with a password,
 * or area code and phone with an SMS code. Beans nobody sets stay null.
 */
package com.tordenix.ppym.user.login.model.request;

/**
 * 登录参数. loginType is FLASH_MOBILE (ShanYan one-key), WX_AUTH, ACCOUNT (password) or SMS_CODE;
 * only the request bean of that type is filled.
 */
public class LoginParam {
    /**
     * Any string is accepted here and is not matched against the filled beans; keeping type and
     * bean in step is up to whoever builds the request.
     */
    private String loginType;
    private FlashMobileRequestBean flashMobileRequest;
    private WxLoginRequestBean wxLoginRequest;
    private AccountLoginRequestBean accountLoginRequest;
    private SmsCodeLoginRequestBean smsCodeLoginRequest;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public FlashMobileRequestBean getFlashMobileRequest() {
        return flashMobileRequest;
    }

    public void setFlashMobileRequest(FlashMobileRequestBean flashMobileRequest) {
        this.flashMobileRequest = flashMobileRequest;
    }

    public WxLoginRequestBean getWxLoginRequest() {
        return wxLoginRequest;
    }

    public void setWxLoginRequest(WxLoginRequestBean wxLoginRequest) {
        this.wxLoginRequest = wxLoginRequest;
    }

    public AccountLoginRequestBean getAccountLoginRequest() {
        return accountLoginRequest;
    }

    public void setAccountLoginRequest(AccountLoginRequestBean accountLoginRequest) {
        this.accountLoginRequest = accountLoginRequest;
    }

    public SmsCodeLoginRequestBean getSmsCodeLoginRequest() {
        return smsCodeLoginRequest;
    }

    public void setSmsCodeLoginRequest(SmsCodeLoginRequestBean smsCodeLoginRequest) {
        this.smsCodeLoginRequest = smsCodeLoginRequest;
    }

    /**
     * Carries the token alone, with no phone number or code.
     */
    public static class FlashMobileRequestBean {
        private String mobileToken;

        public String getMobileToken() {
            return mobileToken;
        }

        public void setMobileToken(String mobileToken) {
            this.mobileToken = mobileToken;
        }
    }

    /**
     * Carries only the authorization code.
     */
    public static class WxLoginRequestBean {
        private String authCode;

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }
    }

    /**
     * Same phone pair as the SMS bean, with a password in place of the code.
     */
    public static class AccountLoginRequestBean {
        private String countryCode;
        private String mobile;
        private String password;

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

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /**
     * Same three fields as AccountParam; only the enclosing login type differs.
     */
    public static class SmsCodeLoginRequestBean {
        private String countryCode;
        private String mobile;
        private String smsCode;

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
}
