/*
 * Immutable display record; status is typed Any, so readers must check its type.
 */
package com.tordenix.ppym.marketing.airobot.entry

data class RobotVipPrivilege(
    val logoRes: Int,
    val title: String,
    val des: String,
    val status: Any,
    val routePath: String,
    val requestCode: Int
)
