/*
 * Immutable value pairing a QR code URL with a wid string.
 */
package com.tordenix.ppym.marketing.airobot.entry

data class QRCodeInfo(val qrCodeUrl: String, val wid: String)
