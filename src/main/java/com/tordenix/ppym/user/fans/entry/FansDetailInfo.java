/*
 * Extends the FansInfo fan record with that fan's own gold, sliver and total fan counts, an
 * upgrade time, the inviter's mobile, a FansStat daily breakdown and a memo. Every FansInfo getter
 * is inherited, so one object carries both the list-row fields and the detail fields.
 */
package com.tordenix.ppym.user.fans.entry;

public class FansDetailInfo extends FansInfo{

    /**
     * goldFansCount : 1
     * upgradeTime : string
     * totalFansCount : 1
     * fansStat : {"todayNewFans":1,"todayEffectFans":1,"todayActiveFans":1,"todayLeaveFans":1,"todayFirstOrder":1,"historyEffectFans":1}
     * sliverFansCount : 1
     * inviterMobile : string
     */

    private int goldFansCount;   //金牌粉丝数量
    private String upgradeTime;
    private int totalFansCount;    //粉丝总数
    private FansStat fansStat;
    private int sliverFansCount;  // 银牌粉丝数量
    private String inviterMobile;
    //用户备注
    private String fansMemo;

    public void setFansMemo(String fansMemo) {
        this.fansMemo = fansMemo;
    }

    public String getFansMemo() {
        return fansMemo;
    }

    public FansStat getFansStat() {
        return fansStat;
    }

    public int getGoldFansCount() {
        return goldFansCount;
    }

    public String getInviterMobile() {
        return inviterMobile;
    }

    public int getSliverFansCount() {
        return sliverFansCount;
    }

    public int getTotalFansCount() {
        return totalFansCount;
    }

    public String getUpgradeTime() {
        return upgradeTime;
    }
}
