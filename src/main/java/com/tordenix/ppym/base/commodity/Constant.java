/*
 * Holds the commodity module's constants: sort directions, platform and shop type codes, a log
 * tag, and view type ids for commodity adapters.
 */
package com.tordenix.ppym.base.commodity;

public class Constant {
    public static final int SORT_TYPE_ASC = 1;  // 升序
    public static final int SORT_TYPE_DES = 2;  // 降序

    public static final String PLATFORM_PDD = "PDD";  // 拼多多
    public static final String PLATFORM_TB  = "TB";  // 淘宝
    public static final String PLATFORM_JD  = "JD";  // 京东
    /**
     * CommodityViewUtil.setPlatformLogoByPlatform matches this value to show the small square
     * icon.
     */
    public static final String PLATFORM_XX  = "PPXX";

    /**
     * PDD, TB and JD share their strings with the platform codes above, so both sets match the
     * same values.
     */
    public static final String SHOP_TYPE_PDD = "PDD";  // 拼多多
    public static final String SHOP_TYPE_TB  = "TB";  // 淘宝
    public static final String SHOP_TYPE_JD  = "JD";  // 京东
    public static final String SHOP_TYPE_TMALL  = "TMALL";  // 天猫
    /**
     * MEI_TUAN, ELM and SELF have no logo case in CommodityViewUtil and fall back to the default
     * image.
     */
    public static final String SHOP_TYPE_MT  = "MEI_TUAN";  // 美团
    public static final String SHOP_TYPE_ELM  = "ELM";  // 饿了么
    public static final String SHOP_TYPE_SELF  = "SELF";  // 自营平台

    public static final String TAG = "[PPYM_COMMODITY]";

    // 商品相关AdapterType
    public static final int VIEW_TYPE_COMMODITY_DETAIL_BANNER = 201;
    public static final int VIEW_TYPE_COMMODITY_DETAIL_SHOP = 202;
    public static final int VIEW_TYPE_COMMODITY_DETAIL_BASE = 203;
    public static final int VIEW_TYPE_COMMODITY_SEARCH_SORT = 204;
    public static final int VIEW_TYPE_COMMODITY_SEARCH_ASSOCIATION = 205;
    public static final int VIEW_TYPE_COMMODITY_LIST = 206;
    /**
     * GuessTitleAdapter reports this value as its view type.
     */
    public static final int VIEW_TYPE_COMMODITY_GUESS_TITLE = 207;
    public static final int VIEW_TYPE_COMMODITY_GUESS_LIST = 208;
}
