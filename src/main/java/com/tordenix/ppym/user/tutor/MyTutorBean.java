package com.tordenix.ppym.user.tutor;

/**
 * 我的导师: WeChat id and QR code of the tutor.
 */
public class MyTutorBean {
    private String wxNo;
    private String wxQrUrl;

    public String getWxNo() {
        return wxNo;
    }

    public void setWxNo(String wxNo) {
        this.wxNo = wxNo;
    }

    public String getWxQrUrl() {
        return wxQrUrl;
    }

    public void setWxQrUrl(String wxQrUrl) {
        this.wxQrUrl = wxQrUrl;
    }
}
