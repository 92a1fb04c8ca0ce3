/*
 * Six daily and historical fan counters. CommunityStatisticsInfo holds one set per tier, and
 * FansDetailInfo holds one set per fan. Each is a read-only int that reads 0 when unset.
 */
package com.tordenix.ppym.user.fans.entry;

public class FansStat {

    /**
     * todayNewFans : 1
     * todayEffectFans : 1
     * todayActiveFans : 1
     * todayLeaveFans : 1
     * todayFirstOrder : 1
     * historyEffectFans : 1
     */

    private int todayNewFans;
    private int todayEffectFans;
    private int todayActiveFans;  //今日活跃粉丝
    /**
     * Today's leave count sits beside today's new count, but no net figure is computed here.
     */
    private int todayLeaveFans;
    private int todayFirstOrder; //今日首单
    private int historyEffectFans; //历史有效粉丝

    public int getHistoryEffectFans() {
        return historyEffectFans;
    }

    public int getTodayActiveFans() {
        return todayActiveFans;
    }

    public int getTodayEffectFans() {
        return todayEffectFans;
    }

    public int getTodayFirstOrder() {
        return todayFirstOrder;
    }

    public int getTodayLeaveFans() {
        return todayLeaveFans;
    }

    public int getTodayNewFans() {
        return todayNewFans;
    }


}
