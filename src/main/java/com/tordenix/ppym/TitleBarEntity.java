package com.tordenix.ppym;

import wendu.dsbridge.CompletionHandler;

/**
 * 网页标题栏右侧按钮, as the page sets it (JsSyncApi.setTitleBarRight): a text or an icon
 * (drawable "web_" + name), and the page's handler that hears the clicks.
 */
public class TitleBarEntity {

    private String text;
    private int textSize;
    private String textColor;
    private String iconName;
    private CompletionHandler<?> handler;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public CompletionHandler<?> getHandler() {
        return handler;
    }

    public void setHandler(CompletionHandler<?> handler) {
        this.handler = handler;
    }
}
