/*
 * A Serializable base that holds the message type, which subclasses inherit and callers read
 * through getType.
 */
package com.tordenix.ppym.marketing.entry;

import java.io.Serializable;

/**
 * 透传消息的公共部分。type 为空表示普通消息，"userCoupon" 表示优惠券消息。
 */
public class BaseMsgEntry implements Serializable {
    private String type;

    public String getType() {
        return type;
    }
}
