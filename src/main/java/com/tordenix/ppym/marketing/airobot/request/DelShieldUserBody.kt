/*
 * Request body for deleting a shielded Wx user by wxNo and type.
 */
package com.tordenix.ppym.marketing.airobot.request

data class DelShieldUserBody(val type: Int, val wxNo: String)
