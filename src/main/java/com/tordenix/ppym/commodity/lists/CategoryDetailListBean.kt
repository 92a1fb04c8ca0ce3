/*
 * Holds one category detail list: its id and its commodity items.
 */
package com.tordenix.ppym.commodity.lists

import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry

data class CategoryDetailListBean(
    val listId: String,
    val itemList: List<BaseCommodityItemEntry>
)
