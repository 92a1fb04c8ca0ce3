/*
 * Holds one page of the home commodity list, as returned by getHomeCommodityList: the
 * advertisements alongside the commodity items.
 */
package com.tordenix.ppym.main.home.entry;

import com.tordenix.ppym.base.commodity.entry.AdInfo;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;

import java.util.List;

public class HomeListInfo {

    private List<AdInfo> adList;
    private List<BaseCommodityItemEntry> itemList;

    public List<AdInfo> getAdList() {
        return adList;
    }

    public List<BaseCommodityItemEntry> getItemList() {
        return itemList;
    }
}
