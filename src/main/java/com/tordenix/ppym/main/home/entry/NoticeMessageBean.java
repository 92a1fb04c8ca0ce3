/*
 * Read-only home popup message. id is a primitive, so it reads 0 when never filled, while title
 * and body may be null.
 */
package com.tordenix.ppym.main.home.entry;

/**
 * 首页弹窗消息
 */
public class NoticeMessageBean {
    private int id;
    private String messageTitle;
    private String messageBody;

    public int getId() {
        return id;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageBody() {
        return messageBody;
    }
}
