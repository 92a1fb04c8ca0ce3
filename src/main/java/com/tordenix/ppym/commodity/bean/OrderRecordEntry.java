/*
 * Holds one purchase record: the buyer's nickname, avatar URL and the commission as a string.
 */
package com.tordenix.ppym.commodity.bean;

/**
 * <p>描述：购买记录</p>
 */
public class OrderRecordEntry {
    private String nickName; //用户昵称
    private String headImg; //用户头像
    private String commission; //佣金

    public String getCommission() {
        return commission;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }
}
