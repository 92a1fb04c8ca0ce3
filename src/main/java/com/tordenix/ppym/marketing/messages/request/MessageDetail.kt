/*
 * Holds one entry of the message list response; the title and body may each be absent, as may
 * every text inside them.
 */
package com.tordenix.ppym.marketing.messages.request

/**
 * 一条站内信：标题(文字和图标)、正文(文字、图片、跳转链接)和推送时间(毫秒)。
 */
data class MessageDetail(
    val messageTitle: Title?,
    val messageBody: Body?,
    val pushTime: Long
) {
    data class Title(val content: String?, val icon: String?)

    data class Body(val content: String?, val imgUrl: String?, val link: String?)
}
