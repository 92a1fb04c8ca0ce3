package com.tordenix.ppym.base.advert.entry;

import java.util.List;

/**
 * 卡片: one line of N images. Width and height are sizes on a 375 wide screen.
 */
public class CardLineNComponent extends AdvertComponent<AdvertElement> {

    public int size() {
        List<AdvertElement> elements = getElements();
        return elements == null ? 0 : elements.size();
    }

    public AdvertElement get(int index) {
        return getElements().get(index);
    }

    /**
     * @throws NumberFormatException when the width is missing or not a whole number
     */
    public int getWidth() {
        return Integer.parseInt(width);
    }

    /**
     * @throws NumberFormatException when the height is missing or not a whole number
     */
    @Override
    public int getHeight() {
        return Integer.parseInt(height);
    }
}
