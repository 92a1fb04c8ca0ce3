/*
 * Read-only withdrawal record bound by WithdrawRecordAdapter; status is the only numeric field,
 * and all others are strings shown as given.
 */
package com.tordenix.ppym.trade.withdraw.entry;

public class WithdrawRecordInfo {

    private String accountNo;
    private String cashAmount;
    /**
     * Decides the shown account text: "1" selects accountNo, any other value selects realName.
     */
    private String cashType;
    private String errorMsg;
    private String gmtCreated;
    private String logo;
    private String realName;
    /**
     * 0, 1 and 2 map to fixed texts in the adapter, while 3 shows errorMsg and the label view.
     */
    private int status;

    public String getAccountNo() {
        return accountNo;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public String getCashType() {
        return cashType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getLogo() {
        return logo;
    }

    public String getRealName() {
        return realName;
    }

    public int getStatus() {
        return status;
    }
}
