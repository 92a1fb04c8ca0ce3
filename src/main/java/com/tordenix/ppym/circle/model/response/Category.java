/*
 * Holds one material category as read from the server: its id, its display name and whether it
 * starts selected.
 */
package com.tordenix.ppym.circle.model.response;

/**
 * 素材分类
 */
public class Category {
    private long catId;
    private String catName;
    private boolean defaultSelect;

    public long getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public boolean isDefaultSelect() {
        return defaultSelect;
    }
}
