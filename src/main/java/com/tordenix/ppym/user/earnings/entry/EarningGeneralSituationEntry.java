/*
 * A plain holder of one period row of a platform's earnings summary. Every value, including the
 * order count, is a string shown without conversion, so the server decides its format.
 */
package com.tordenix.ppym.user.earnings.entry;

/**
 * 收益概况 of one platform for one period (今日, 昨日, 本月, 上月 ...).
 */
public class EarningGeneralSituationEntry {
    /**
     * Shown as the card's period label.
     */
    private String periodName;
    private String estimateIncome;
    private String settleIncome;
    private String orderNum;

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public String getEstimateIncome() {
        return estimateIncome;
    }

    public void setEstimateIncome(String estimateIncome) {
        this.estimateIncome = estimateIncome;
    }

    public String getSettleIncome() {
        return settleIncome;
    }

    public void setSettleIncome(String settleIncome) {
        this.settleIncome = settleIncome;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
