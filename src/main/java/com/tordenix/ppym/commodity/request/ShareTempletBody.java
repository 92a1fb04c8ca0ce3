/*
 * Request body for saveShareTemplet, holding one shareTemplate string with a plain getter and
 * setter.
 */
package com.tordenix.ppym.commodity.request;

public class ShareTempletBody {
    private String shareTemplate;

    public String getShareTemplate() {
        return shareTemplate;
    }

    public void setShareTemplate(String shareTemplate) {
        this.shareTemplate = shareTemplate;
    }
}
