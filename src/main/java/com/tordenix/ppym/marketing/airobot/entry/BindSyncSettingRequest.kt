/*
 * Request body that carries a list of string ids and an integer type.
 */
package com.tordenix.ppym.marketing.airobot.entry

data class BindSyncSettingRequest(
    val ids: List<String>,
    val type: Int,
)
