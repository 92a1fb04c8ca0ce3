package com.tordenix.ppym.marketing.complaints.request

/**
 * for dm
 */
data class FlowItem(
        val problemId: String,
        val problemName: String,
        val problemAnswer: String
)
