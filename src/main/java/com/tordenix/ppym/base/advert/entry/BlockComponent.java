package com.tordenix.ppym.base.advert.entry;

/**
 * 板块组件: a titled grid of lineCount columns with a "more" link.
 */
public class BlockComponent extends AdvertComponent<AdvertElement> {
    private String title;
    private String moreText;
    private String moreImageUrl;
    private String moreRouteUrl;
    private int lineCount;

    public String getTitle() {
        return title;
    }

    public String getMoreText() {
        return moreText;
    }

    public String getMoreImageUrl() {
        return moreImageUrl;
    }

    public String getMoreRouteUrl() {
        return moreRouteUrl;
    }

    /**
     * Columns of the grid; at least 1, since it also divides the row width.
     */
    public int getLineCount() {
        return Math.max(lineCount, 1);
    }
}
