/*
 * Request body that carries a single string id and an integer type.
 */
package com.tordenix.ppym.marketing.airobot.entry

data class DeleteSyncSettingRequest(
    val id: String,
    val type: Int
)
