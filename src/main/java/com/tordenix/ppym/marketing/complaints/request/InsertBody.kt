package com.tordenix.ppym.marketing.complaints.request

/**
 * for dm
 */
data class InsertBody(
        val content: String,//	反馈文字
        val imgUrl: String,//反馈图片地址
        val linkman: String,//联系人
        val type: Int
)
