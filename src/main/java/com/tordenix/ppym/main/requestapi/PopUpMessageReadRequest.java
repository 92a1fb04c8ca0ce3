/*
 * Request body for setPopUpMessageRead, naming the pop-up message to mark as read.
 */
package com.tordenix.ppym.main.requestapi;

/**
 *  { "popUpMessageId":1 }
 *   1 消息id
 */
public class PopUpMessageReadRequest {
    int popUpMessageId;

    public int getPopUpMessageId() {
        return popUpMessageId;
    }

    public void setPopUpMessageId(int popUpMessageId) {
        this.popUpMessageId = popUpMessageId;
    }
}
