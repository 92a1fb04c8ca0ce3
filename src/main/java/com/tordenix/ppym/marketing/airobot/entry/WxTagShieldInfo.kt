/*
 * Immutable holder of an autoCircle integer and two lists, either of which may be null.
 */
package com.tordenix.ppym.marketing.airobot.entry

import com.tordenix.ppym.base.common.entry.WXUserInfo

data class WxTagShieldInfo(
    val autoCircle: Int,
    val shieldLabels: List<ShieldLabelVO>?,
    val wxUserInfos: List<WXUserInfo>?
) {

    /**
     * isBind is a var, so it can change in place.
     */
    data class ShieldLabelVO(
        var isBind: Boolean,
        val labelId: Int,
        val labelName: String,
        val count: Int
    )
}
