/*
 * Base record for one fan as shown in a list. It holds contact and identity fields, registration
 * and login times, two activation flags, a member level icon, and this month's profit and order
 * count. FansDetailInfo extends it, so any field added here also appears on every detail object.
 */
package com.tordenix.ppym.user.fans.entry;

public class FansInfo {

    /**
     * wxNo : string
     * createTime : string
     * headImg : string
     * isActive : true    //是否激活
     * loginTime : string  ///登陆时间
     * mobile : string
     * nickName : string
     * sameMonthProfit : string
     * sameMonthPromoteOrder : 0
     * userId : 0
     */

    private String wxNo;  //用户微信
    private String createTime;  //用户注册时间
    private String headImg;  //用户头像
    /**
     * There are two separate booleans, isActive and isActivate, each read through its own getter;
     * this class does not derive one from the other.
     */
    private boolean isActive;  // 是否激活
    private boolean isActivate; // 是否被激活
    private String loginTime;
    private String memberLevelIcon;
    private String mobile;
    private String nickName;
    /**
     * Profit is text, while the order count below is an int.
     */
    private String sameMonthProfit;  //本月收益
    private int sameMonthPromoteOrder;  // 本月下单
    private int userId;

    public int getUserId() {
        return userId;
    }

    public String getWxNo() {
        return wxNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isActivate() {
        return isActivate;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getMemberLevelIcon() {
        return memberLevelIcon;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSameMonthProfit() {
        return sameMonthProfit;
    }

    public int getSameMonthPromoteOrder() {
        return sameMonthPromoteOrder;
    }

}
