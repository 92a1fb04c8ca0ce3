/*
 * Holds a settlement detail: a total amount as text and the list of SettleRecordInfo items, the
 * element type SettleDetailItemAdapter binds one per row.
 */
package com.tordenix.ppym.trade.withdraw.entry;

import java.util.List;

public class SettleDetailInfo {
    private String amount;

    private List<SettleRecordInfo> settleRecordDetailListVOList;

    public String getAmount() {
        return amount;
    }

    public List<SettleRecordInfo> getSettleRecordDetailListVOList() {
        return settleRecordDetailListVOList;
    }
}
