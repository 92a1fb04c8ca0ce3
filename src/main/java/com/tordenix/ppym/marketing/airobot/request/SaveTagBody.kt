/*
 * Request body carrying shield tags as generic maps, plus an Int type.
 */
package com.tordenix.ppym.marketing.airobot.request

data class SaveTagBody(val tags: List<Map<String, Any>>, val type: Int)
