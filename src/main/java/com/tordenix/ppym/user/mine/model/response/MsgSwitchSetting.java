/*
 * One on/off switch for a message category. The two-argument constructor sets both fields, while
 * the empty one leaves the category at 0, outside the listed values, and checked false.
 */
package com.tordenix.ppym.user.mine.model.response;

/**
 * 消息开关. messageCategory: 1 通知, 2 活动, 3 收益, 4 粉丝.
 */
public class MsgSwitchSetting {
    private int messageCategory;
    private boolean checked;

    public MsgSwitchSetting() {
    }

    public MsgSwitchSetting(int messageCategory, boolean checked) {
        this.messageCategory = messageCategory;
        this.checked = checked;
    }

    public int getMessageCategory() {
        return messageCategory;
    }

    public void setMessageCategory(int messageCategory) {
        this.messageCategory = messageCategory;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
