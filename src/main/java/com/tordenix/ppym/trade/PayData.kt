/*
 * Order, amount, business type and result routes for one payment request.
 */
package com.tordenix.ppym.trade

data class PayData(
    val orderIds: List<String>,
    val payAmount: String,
    val businessType: String,
    val paySuccessRoute: String,
    val payFailedRoute: String
) {
}
