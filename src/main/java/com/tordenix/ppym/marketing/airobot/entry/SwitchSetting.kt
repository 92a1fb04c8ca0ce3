/*
 * Immutable pair of integer status and type, compared by value.
 */
package com.tordenix.ppym.marketing.airobot.entry

data class SwitchSetting(val status: Int, val type: Int)
