/*
 * Holds a category's display name and numeric id, both read-only.
 */
package com.tordenix.ppym.commodity.bean;

/**
 * <p>描述：分类</p>
 */
public class CategoryEntry {
    private String catName; //分类名称
    private int catId; //分类ID

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
