/*
 * Value holding an hour type, a status code and a time kept as a string.
 */
package com.tordenix.ppym.commodity.lists

data class FastBuyTimesBean(
        val hourType: Int,
        val status: Int,
        val time: String
)
