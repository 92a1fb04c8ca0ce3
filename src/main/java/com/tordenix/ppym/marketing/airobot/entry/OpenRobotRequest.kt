/*
 * Request body that carries a single integer field named editor.
 */
package com.tordenix.ppym.marketing.airobot.entry

data class OpenRobotRequest(
    val editor: Int,
)
