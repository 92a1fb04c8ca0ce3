/*
 * A list item entry holding a grab type, sold and total counts, and a remind flag that can change.
 */
package com.tordenix.ppym.commodity.lists

import com.tordenix.ppym.commodity.bean.CommodityListItemEntry

data class FastBuyGoodsBean(

        val grabType: Int,
        val soldCount: Int,
        val totalCount: Int,
        var remind: Boolean
) : CommodityListItemEntry()
