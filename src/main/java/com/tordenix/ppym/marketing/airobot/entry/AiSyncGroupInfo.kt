/*
 * Holds an Int setting, one WxGroupOrMember entry and two ArrayLists of such entries.
 */
package com.tordenix.ppym.marketing.airobot.entry

import java.util.ArrayList

data class AiSyncGroupInfo(
    val autoChatRoom: Int,
    val collectChatRoom: WxGroupOrMember,
    val chatRoomUsers: ArrayList<WxGroupOrMember>,
    val sendChatRooms: ArrayList<WxGroupOrMember>,
)
