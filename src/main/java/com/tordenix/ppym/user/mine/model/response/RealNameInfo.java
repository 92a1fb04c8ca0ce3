package com.tordenix.ppym.user.mine.model.response;

/**
 * 实名认证: name and ID card; sign is the phone verification sent with an update.
 */
public class RealNameInfo {
    private String realName;
    private String idCard;
    private String sign;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
