/*
 * Request codes and intent extra keys shared by the commodity routes; CommodityRouterApi inherits
 * them and uses them in its @RouteParam and requestCode values.
 */
package com.tordenix.ppym.services.routeapi.commodity;

public interface CommodityExtras {
    int REQUEST_EDIT_SHARE_TEMPLET = 11;
    int REQUEST_REPLACE_SHARE_IMG = 10;

    String PLATFORM = "platform";
    String ITEM_URL = "itemUrl";
    String GOODS_SIGN = "goodsSign";
    String ZS_DUO_ID = "zsDuoId";
    String ORIGIN_PRICE = "originPrice";
    String COUPON_PRICE = "couponPrice";
    String END_PRICE = "endPrice";
    String COMMISSION = "commission";
    String TKL = "tkl";
    String SHARE_IMG_URLS = "shareImgUrls";
    String CONTENT = "content";
    String TITLE = "title";
    String TEXT = "text";
    String MAIN_IMG_URL = "mainImgUrl";
    String ID = "id";
    String ITEM_ID = "itemId";
    String SHOP_ID = "shopId";
}
