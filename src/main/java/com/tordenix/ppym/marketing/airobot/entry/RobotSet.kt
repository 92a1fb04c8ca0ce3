/*
 * Immutable record of a code, day count, name and price text.
 */
package com.tordenix.ppym.marketing.airobot.entry

data class RobotSet (
    val code: Int,
    val days: Int,
    val name: String,
    val price: String
)
