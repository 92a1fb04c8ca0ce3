package com.tordenix.ppym.base.advert.entry;

import com.tordenix.ppym.utils.ParseUtil;

import java.util.List;

/**
 * 广告组件. Margins are in dp; width and height come as text (dp, or sizes on a 375 wide screen for
 * CardLineN).
 */
public class AdvertComponent<E extends AdvertElement> {
    private int componentTypeId;
    private String bgColor;
    protected String width;
    protected String height;
    private int leftMargin;
    private int rightMargin;
    private int topMargin;
    private int bottomMargin;
    private List<E> elements;

    public int getComponentTypeId() {
        return componentTypeId;
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * 0 when the height is missing or not a number.
     */
    public int getHeight() {
        return (int) ParseUtil.parseFloat(height);
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public List<E> getElements() {
        return elements;
    }
}
