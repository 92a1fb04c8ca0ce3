package com.tordenix.ppym.commodity.bean;

/**
 * One keyword: a hot search key, a history key or a suggestion.
 */
public class StrEntry {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
