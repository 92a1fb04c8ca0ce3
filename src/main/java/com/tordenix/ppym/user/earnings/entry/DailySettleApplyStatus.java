/*
 * A plain holder of a daily-settlement application state. status keeps the int default of 0 (not
 * applied) when never set, so a freshly constructed instance reports that state.
 */
package com.tordenix.ppym.user.earnings.entry;

/**
 * 日结申请. status: 0 not applied, 1 under review, 2 approved, 3 rejected.
 */
public class DailySettleApplyStatus {
    private int status;
    /**
     * applyTime and rejectReason stay null when unset, and showStatus tests them with
     * TextUtils.isEmpty before showing them.
     */
    private String applyTime;
    private String rejectReason;
    private String conditionDesc;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getConditionDesc() {
        return conditionDesc;
    }

    public void setConditionDesc(String conditionDesc) {
        this.conditionDesc = conditionDesc;
    }
}
