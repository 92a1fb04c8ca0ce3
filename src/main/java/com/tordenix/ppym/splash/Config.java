/*
 * Mutable settings holder read by SplashView: countdown length in seconds, drawable resource ids
 * for the background and bottom logo, an image URL, the click action URL, and the ad and skip
 * switches. The defaults give a 3-second countdown, a skip button, no ad layout and no images.
 */
package com.tordenix.ppym.splash;

public class Config {
    /**
     * SplashView's timer counts this down in place, one per second, so an instance is left at 0
     * after use.
     */
    private int duration = 3;
    /**
     * 0 means no resource; SplashView checks for a nonzero value before loading either this id or
     * the bottom icon id.
     */
    private int backgroundImg = 0;
    private int bottomIcon = 0;
    private String imgUrl = "";
    private String actionUrl = "";
    private boolean showAD = false;
    private boolean canSkip = true;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setBackgroundImg(int backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public int getBackgroundImg() {
        return backgroundImg;
    }

    public void setBottomIcon(int bottomIcon) {
        this.bottomIcon = bottomIcon;
    }

    public int getBottomIcon() {
        return bottomIcon;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }


    public void setShowAD(boolean showAD) {
        this.showAD = showAD;
    }

    public boolean isShowAD() {
        return showAD;
    }

    public void setCanSkip(boolean canSkip) {
        this.canSkip = canSkip;
    }

    public boolean isCanSkip() {
        return canSkip;
    }
}
