/*
 * Extends the base entry with data, a list of coupons, each kept as a String-to-Object map, so
 * callers read each coupon's fields by key.
 */
package com.tordenix.ppym.marketing.entry;

import java.util.List;
import java.util.Map;

/**
 * 优惠券透传消息，data 为下发的优惠券列表。
 */
public class CouponMsgEntry extends BaseMsgEntry {
    private List<Map<String, Object>> data;

    public List<Map<String, Object>> getData() {
        return data;
    }
}
