package com.tordenix.ppym.network;

/**
 * How a request is shown by its RequestView while it runs.
 */
public class RequestOptions {

    private boolean showProgressUI;

    public boolean isShowProgressUI() {
        return showProgressUI;
    }

    public void setShowProgressUI(boolean showProgressUI) {
        this.showProgressUI = showProgressUI;
    }
}
