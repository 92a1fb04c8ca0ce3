/*
 * Holds a user's subsidy details: time left, the subsidizer's avatar and nickname, and the
 * remaining and total subsidy amounts as strings.
 */
package com.tordenix.ppym.commodity.bean;

/**
 * <p>类描述：补贴信息 </p>
 */
public class SubsidyInfo {
    /**
     * Held in seconds as an int; for example, 3600 means one hour remains.
     */
    private int expirationTime; //限时补贴失效剩余时间 时间戳，单位秒s
    private String headImg; //补贴者头像
    private String nickName; //补贴者昵称
    private String remainSubsidy; //用户剩余补贴 不包含当前订单金额
    private String totalSubsidy; //用户可用的总补贴 类型是string

    public int getExpirationTime() {
        return expirationTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemainSubsidy() {
        return remainSubsidy;
    }

    public String getTotalSubsidy() {
        return totalSubsidy;
    }
}
