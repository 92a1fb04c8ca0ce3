/*
 * Data holder for the earnings panel: seven string fields with plain getters and setters. Amounts
 * stay strings, so the text the server sends is shown as it is, with no parsing, rounding or
 * currency formatting here; an unset field stays null.
 */
package com.tordenix.ppym.user.mine.model.response;

/**
 * 收益 panel of the mine header: amounts as the server formats them.
 */
public class Gains {
    /**
     * No field is derived from another in this class; each total arrives already computed.
     */
    private String totalIncome;
    private String todayProfit;
    private String yesterdayProfit;
    private String sameMonthProfit;
    private String lastMonthProfit;
    private String lastMonthSettleProfit;
    private String profitHint;

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(String todayProfit) {
        this.todayProfit = todayProfit;
    }

    public String getYesterdayProfit() {
        return yesterdayProfit;
    }

    public void setYesterdayProfit(String yesterdayProfit) {
        this.yesterdayProfit = yesterdayProfit;
    }

    public String getSameMonthProfit() {
        return sameMonthProfit;
    }

    public void setSameMonthProfit(String sameMonthProfit) {
        this.sameMonthProfit = sameMonthProfit;
    }

    public String getLastMonthProfit() {
        return lastMonthProfit;
    }

    public void setLastMonthProfit(String lastMonthProfit) {
        this.lastMonthProfit = lastMonthProfit;
    }

    public String getLastMonthSettleProfit() {
        return lastMonthSettleProfit;
    }

    public void setLastMonthSettleProfit(String lastMonthSettleProfit) {
        this.lastMonthSettleProfit = lastMonthSettleProfit;
    }

    public String getProfitHint() {
        return profitHint;
    }

    public void setProfitHint(String profitHint) {
        this.profitHint = profitHint;
    }
}
