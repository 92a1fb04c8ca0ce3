/*
 * Read-only earnings summary for four periods: last month, this month, today and yesterday. Each
 * period has an income and a settled income, and the two month periods also carry total, fans and
 * self order counts. Every value is a String, counts included, so callers must parse before
 * comparing or adding. An unset field is null, not zero.
 */
package com.tordenix.ppym.user.fans.entry;

/**
 * 粉丝收益统计接口
 */

public class FansEarningGeneralSituationEntry {


    /**
     * lastMonthFansOrderNum : string
     * lastMonthIncome : string
     * lastMonthOrderNum : string
     * lastMonthSelfOrderNum : string
     * lastMonthSettleIncome : string
     * sameMonthFansOrderNum : string
     * sameMonthIncome : string
     * sameMonthOrderNum : string
     * sameMonthSelfOrderNum : string
     * sameMonthSettleIncome : string
     * todayIncome : string
     * todaySettleIncome : string
     * yesterdayIncome : string
     * yesterdaySettleIncome : string
     */

    private String lastMonthFansOrderNum;  // 上月粉丝订单数量
    private String lastMonthIncome;  //上月收益
    private String lastMonthOrderNum;   //上月全部订单数量
    private String lastMonthSelfOrderNum;  //上月自购订单数量
    private String lastMonthSettleIncome;  //上月结算收益

    private String sameMonthFansOrderNum; //本月粉丝订单数量
    private String sameMonthIncome;    //本月收益
    private String sameMonthOrderNum;  //本月全部订单数量
    private String sameMonthSelfOrderNum;  //本月自购订单数量
    private String sameMonthSettleIncome; //本月结算收益

    /**
     * The day figures carry only income and settled income; no order counts exist for today or
     * yesterday.
     */
    private String todayIncome;   //今日收益
    private String todaySettleIncome;   //今日结算收益
    private String yesterdayIncome;   //昨日收益
    private String yesterdaySettleIncome;  //昨日结算收益

    public String getLastMonthFansOrderNum() {
        return lastMonthFansOrderNum;
    }

    public String getLastMonthIncome() {
        return lastMonthIncome;
    }

    public String getLastMonthOrderNum() {
        return lastMonthOrderNum;
    }

    public String getLastMonthSelfOrderNum() {
        return lastMonthSelfOrderNum;
    }

    public String getLastMonthSettleIncome() {
        return lastMonthSettleIncome;
    }

    public String getSameMonthFansOrderNum() {
        return sameMonthFansOrderNum;
    }

    public String getSameMonthIncome() {
        return sameMonthIncome;
    }

    public String getSameMonthOrderNum() {
        return sameMonthOrderNum;
    }

    public String getSameMonthSelfOrderNum() {
        return sameMonthSelfOrderNum;
    }

    public String getSameMonthSettleIncome() {
        return sameMonthSettleIncome;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getTodaySettleIncome() {
        return todaySettleIncome;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public String getYesterdaySettleIncome() {
        return yesterdaySettleIncome;
    }



}
