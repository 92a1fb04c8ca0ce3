/*
 * Read-only model of community fan counts. It holds a total, gold and sliver counts with their
 * effective counts, and an unactivated count. It also holds one FansStat daily breakdown for each
 * of the gold and sliver tiers. All counts are ints that read 0 when unset, and the two FansStat
 * fields read null.
 */
package com.tordenix.ppym.user.fans.entry;

public class CommunityStatisticsInfo {

    /**
     * totalFans : 1
     * goldEffectFans : 1
     * goldFans : 1
     * sliverFans : 1
     * sliverEffectFans : 1
     * unActiveFans : 1
     * goldFansStat : {"todayNewFans":1,"todayEffectFans":1,"todayActiveFans":1,"todayLeaveFans":1,"todayFirstOrder":1,"historyEffectFans":1}
     * sliverFansStat : {"todayNewFans":1,"todayEffectFans":1,"todayActiveFans":1,"todayLeaveFans":1,"todayFirstOrder":1,"historyEffectFans":1}
     */

    private int totalFans;
    private int goldEffectFans;  //金牌有效粉丝
    private int goldFans;  //金牌粉丝
    private int sliverFans;  // 银牌粉丝
    private int sliverEffectFans; //银牌有效粉丝
    private int unActiveFans; //未激活粉丝
    /**
     * Both tier breakdowns reuse FansStat, the same type FansDetailInfo holds for a single user.
     */
    private FansStat goldFansStat;
    private FansStat sliverFansStat;

    public int getTotalFans() {
        return totalFans;
    }

    public int getGoldEffectFans() {
        return goldEffectFans;
    }

    public int getGoldFans() {
        return goldFans;
    }

    public int getSliverFans() {
        return sliverFans;
    }

    public int getSliverEffectFans() {
        return sliverEffectFans;
    }

    public int getUnActiveFans() {
        return unActiveFans;
    }

    public FansStat getGoldFansStat() {
        return goldFansStat;
    }

    public FansStat getSliverFansStat() {
        return sliverFansStat;
    }
}
