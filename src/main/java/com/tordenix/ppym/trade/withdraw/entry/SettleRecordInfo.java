/*
 * Read-only settlement record with every field kept as a string, amounts and times included, so
 * adapters show them as given without parsing.
 */
package com.tordenix.ppym.trade.withdraw.entry;

public class SettleRecordInfo {

    private String icon;
    private String settleAmount;
    private String settleName;
    private String settleTypeName;
    /**
     * SettleRecordAdapter passes this value to the router when the row is tapped.
     */
    private String settleBatchNo;
    private String settleTime;

    public String getIcon() {
        return icon;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public String getSettleBatchNo() {
        return settleBatchNo;
    }

    public String getSettleName() {
        return settleName;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public String getSettleTypeName() {
        return settleTypeName;
    }
}
