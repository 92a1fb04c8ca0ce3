/*
 * Holds one period's earnings totals and a list of PlatformIncome rows, each with the same figures
 * plus the platform's id and name. All amounts and counts are strings that are shown without
 * conversion. MyEarningsActivity puts the list straight into its platform adapter and passes a
 * row's platformId on when that row is tapped.
 */
package com.tordenix.ppym.user.earnings.entry;

import java.util.List;

/**
 * 收益 of one period (type 1 今日, 2 昨日, 3 近7天, 4 本月, 5 上月), in total and per platform.
 */
public class MyEarningsInfo {
    private String estimateIncome;
    private String settleIncome;
    /**
     * An order count kept as text, not a number, so it is displayed as sent.
     */
    private String orderNum;
    /**
     * Null until set, and handed unchanged to the platform adapter.
     */
    private List<PlatformIncome> platforms;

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

    public List<PlatformIncome> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<PlatformIncome> platforms) {
        this.platforms = platforms;
    }

    /**
     * One platform's share; platformId opens its general situation.
     */
    public static class PlatformIncome {
        /**
         * Not shown in the row. It is what a tap on the row passes on, while platformName is the
         * visible label.
         */
        private String platformId;
        private String platformName;
        private String estimateIncome;
        private String settleIncome;
        private String orderNum;

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public String getPlatformName() {
            return platformName;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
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
}
