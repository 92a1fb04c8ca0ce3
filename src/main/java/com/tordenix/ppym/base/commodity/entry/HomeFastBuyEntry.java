package com.tordenix.ppym.base.commodity.entry;

import java.util.List;

/**
 * 商品列表 of the fast-buy strip and of the guess-you-like lists.
 */
public class HomeFastBuyEntry {
    private List<BaseCommodityItemEntry> itemList;

    public List<BaseCommodityItemEntry> getItemList() {
        return itemList;
    }
}
