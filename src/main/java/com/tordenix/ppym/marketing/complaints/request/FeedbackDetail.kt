package com.tordenix.ppym.marketing.complaints.request

/**
 * for dm
 */
data class FeedbackDetail(
        val content: String,//反馈内容
        val createDate: String, //创建时间
        val handleContent: String, //处理内容
        val handleDate: String,//处理时间
        val handle: String,//处理人
        val id: Int,//：反馈id
        val imgUrls: List<String>?)//反馈图片  url集合
