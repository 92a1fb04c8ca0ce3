/*
 * Response wrapper for a commodity search that carries the result list of TempCommodity items,
 * which is null until set.
 */
package com.tordenix.ppym.circle.model.response;

import com.tordenix.ppym.circle.model.request.TempCommodity;

import java.util.List;

public class CommoditySearchBean {

    private List<TempCommodity> itemList;

    public List<TempCommodity> getItemList() {
        return itemList;
    }

    public void setItemList(List<TempCommodity> itemList) {
        this.itemList = itemList;
    }
}
