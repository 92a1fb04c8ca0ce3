package com.tordenix.ppym.base.advert.entry;

/**
 * 子页面: a page of components nested in the page.
 */
public class SubPageComponent extends AdvertComponent<AdvertElement> {
    private int subPageId;
    private AdvertPage subPage;

    public int getSubPageId() {
        return subPageId;
    }

    public AdvertPage getSubPage() {
        return subPage;
    }
}
