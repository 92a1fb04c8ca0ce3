package com.tordenix.ppym.marketing.complaints.request

/**
 * for dm
 */
data class Feedback(var content: String, var createDate: String, val id: Int, val status: Int)
