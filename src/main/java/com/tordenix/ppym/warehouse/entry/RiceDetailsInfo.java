/*
 * Holds one detail record's amount change, operation title and date, all as strings with getters
 * only; the adapter parses the amount to choose its color and sign.
 */
package com.tordenix.ppym.warehouse.entry;

//米券明细数据信息
public class RiceDetailsInfo {

    /**
     * 变动值
     */
    private String amount;
    /**
     * 操作标题
     */
    private String bizMsg;
    /**
     * 操作日期
     */
    private String createTime;

    public String getAmount() {
        return amount;
    }

    public String getBizMsg() {
        return bizMsg;
    }

    public String getCreateTime() {
        return createTime;
    }

}
