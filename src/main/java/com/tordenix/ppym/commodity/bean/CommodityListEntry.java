/*
 * Holds a list id and the commodity items it contains; either field may be null if absent from the
 * source data.
 */
package com.tordenix.ppym.commodity.bean;

import java.util.List;

/**
 * <p>描述：商品列表实体</p>
 */
public class CommodityListEntry {
    private String listId;
    private List<CommodityListItemEntry> itemList;

    public List<CommodityListItemEntry> getItemList() {
        return itemList;
    }

    public String getListId() {
        return listId;
    }
}
