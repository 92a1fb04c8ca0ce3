/*
 * Adds four read-only String fields to the base entry. The class never assigns them, so every
 * getter returns null unless the fields are set reflectively.
 */
package com.tordenix.ppym.marketing.entry;

/**
 * 普通透传消息：标题、内容、图片和点击后打开的页面。
 */
public class NormalPushMsgEntry extends BaseMsgEntry {
    private String title;
    private String content;
    private String image;
    private String page;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getPage() {
        return page;
    }
}
