/*
 * Response payload for a link conversion: the text and an optional item list.
 */
package com.tordenix.ppym.marketing.request

import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry

data class LinkConvert(val text: String, val itemList: List<BaseCommodityItemEntry>?) {
}
