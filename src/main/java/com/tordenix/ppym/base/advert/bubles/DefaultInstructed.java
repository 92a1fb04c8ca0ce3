package com.tordenix.ppym.base.advert.bubles;

import android.content.Context;

import com.tordenix.ppym.base.R;

/**
 * Reading order of the bubbles grid. The horizontal GridLayoutManager fills column by column
 * (spanCount rows); the bubbles read row by row in pages of showCount columns, e.g. with 2 rows
 * and 5 columns the first page holds elements 0-4 on top and 5-9 below.
 */
public class DefaultInstructed {
    private final int itemCount;
    private final int spanCount;
    private final int showCount;
    private final int itemWidth;

    public DefaultInstructed(Context context, int itemCount, int spanCount, int showCount) {
        this.itemCount = Math.max(itemCount, 0);
        this.spanCount = Math.max(spanCount, 1);
        this.showCount = Math.max(showCount, 1);
        this.itemWidth = context.getResources().getDimensionPixelSize(R.dimen.base_bubles_item_width);
    }

    /**
     * Element index shown at the given grid position.
     */
    public int fixedItemPosition(int gridPosition) {
        int column = gridPosition / spanCount;
        int row = gridPosition % spanCount;
        int page = column / showCount;
        int pageStart = page * showCount * spanCount;
        // the last page may be narrower than showCount columns
        int remaining = itemCount - pageStart;
        int pageColumns = showCount;
        if (remaining > 0 && remaining < showCount * spanCount) {
            pageColumns = (remaining + spanCount - 1) / spanCount;
        }
        return pageStart + row * pageColumns + column % showCount;
    }

    /**
     * Columns the grid lays out.
     */
    public int getColumnCount() {
        return (itemCount + spanCount - 1) / spanCount;
    }

    /**
     * How far (px) the grid can scroll: the columns beyond the first showCount.
     */
    public int getScrollRange() {
        return Math.max(getColumnCount() - showCount, 0) * itemWidth;
    }

    /**
     * Part of the grid visible at once, 0..1.
     */
    public float getVisibleRatio() {
        int columns = getColumnCount();
        if (columns <= showCount) {
            return 1f;
        }
        return (float) showCount / columns;
    }
}
