/*
 * Mutable holder for one clipboard string; getText returns null until setText is called.
 */
package com.tordenix.ppym.main.home.entry.post;

/**
 *  { "text":"..." } 剪切板文本
 */
public class ClipGoodsParams {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
