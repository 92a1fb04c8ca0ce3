/*
 * Record with time, edition, price and icon URL as strings, plus an integer pay type.
 */
package com.tordenix.ppym.marketing.airobot.entry

data class OpenRobotRecord(
    val createTime: String,
    val edition: String,
    val payType: Int,
    val price: String,
    val iconUrl: String,
)
