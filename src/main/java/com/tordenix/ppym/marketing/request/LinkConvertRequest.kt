/*
 * Request body carrying the text to be converted.
 */
package com.tordenix.ppym.marketing.request

data class LinkConvertRequest(val text: String) {
}
