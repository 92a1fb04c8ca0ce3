/*
 * A plain holder of four accumulated amounts, each kept as a string with its own getter and
 * setter. No parsing happens here, so values are displayed exactly in the format the server sends.
 */
package com.tordenix.ppym.user.earnings.entry;

/**
 * 累计收益 and what can be withdrawn.
 */
public class AccumulationEarningsInfo {
    private String totalIncome;
    /**
     * Shown as text and also passed on unchanged when withdrawing.
     */
    private String withdrawableAmount;
    private String settledIncome;
    private String unsettledIncome;

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getWithdrawableAmount() {
        return withdrawableAmount;
    }

    public void setWithdrawableAmount(String withdrawableAmount) {
        this.withdrawableAmount = withdrawableAmount;
    }

    public String getSettledIncome() {
        return settledIncome;
    }

    public void setSettledIncome(String settledIncome) {
        this.settledIncome = settledIncome;
    }

    public String getUnsettledIncome() {
        return unsettledIncome;
    }

    public void setUnsettledIncome(String unsettledIncome) {
        this.unsettledIncome = unsettledIncome;
    }
}
