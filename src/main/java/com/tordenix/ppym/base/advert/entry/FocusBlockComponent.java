package com.tordenix.ppym.base.advert.entry;

/**
 * 焦点板块: one large image and smaller ones beside it, under an optional title.
 */
public class FocusBlockComponent extends AdvertComponent<AdvertElement> {
    private String title;

    public String getTitle() {
        return title;
    }
}
