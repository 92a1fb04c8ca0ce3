package com.tordenix.ppym.marketing.complaints.request

import com.tordenix.ppym.network.mock.annotation.MockValue

/**
 * for dm
 */
data class FeedbackCount(@MockValue("10")
                         val allCount: Int,
                         @MockValue("20")
                         val handleCount: Int)
