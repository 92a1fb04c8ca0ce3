/*
 * Holds the API host for each environment that UrlServiceImpl chooses from, plus the H5 host and a
 * suggestion endpoint. The fields are public, static and not final, so any code can reassign them
 * at runtime.
 */
package com.tordenix.ppym.btl.base.network;

public class UrlConfig {
    public static String releasehost = "https://api.shop.example/";
    public static String dailyhost = "https://dailyapi.shop.example/";
    public static String grayhost = "https://grayapi.shop.example/";
    public static String devHost = "https://devapi.shop.example/";
    public static String h5Host = "https://h5.shop.example/";
    /** Taobao's search suggestions (CommodityApi.getAssociationKey). */
    public static String tbSuggestUrl = "https://suggest.taobao.com/sug?code=utf-8&callback=?";
}
