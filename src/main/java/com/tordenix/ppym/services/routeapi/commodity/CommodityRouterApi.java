/*
 * Declares commodity navigation as annotated interface methods. Each method names a path from
 * CommodityPaths, and each annotated argument is sent under a key from CommodityExtras. Several
 * paths have overloads that send more or fewer parameters.
 */
package com.tordenix.ppym.services.routeapi.commodity;

import android.app.Activity;
import android.os.Parcelable;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

public interface CommodityRouterApi extends CommodityPaths, CommodityExtras, IService {

    @Route(path = brand)
    void startBrand();

    /**
     * The brand id travels under the generic ID key ("id"), as an int.
     */
    @Route(path = brandDetail)
    void startBrandDetail(@RouteParam(ID) int brandId);

    @Route(path = fastBuy)
    void startFastBuy();

    @Route(path = issueRankings)
    void startIssueRankings();

    @Route(path = cheapCommodity)
    void startCheapCommodity();

    @Route(path = highCommissionRankings)
    void startHighCommissionRankings();

    @Route(path = commoditySearch)
    void startCommoditySearch();

    @Route(path = jdBrand)
    void startJdBrand();

    @Route(path = jdMall)
    void startJdMall();

    @Route(path = pddMall)
    void startPddMall();

    @Route(path = allCategory)
    void startAllCategory();

    /**
     * The category id key is the literal "catId", not an CommodityExtras constant.
     */
    @Route(path = categoryList)
    void startCategoryList(@RouteParam(TITLE) String title, @RouteParam("catId") String catId);

    /**
     * This overload sends only itemId and platform. The next overload targets the same path and
     * adds goodsSign and zsDuoId.
     */
    @Route(path = commodityDetail)
    void startCommodityDetail(@RouteParam(ITEM_ID) String itemId, @RouteParam(PLATFORM) String platform);

    /**
     * zsDuoId is sent as a long, so the receiving screen must read it with a long type.
     */
    @Route(path = commodityDetail)
    void startCommodityDetail(
            @RouteParam(ITEM_ID) String itemId,
            @RouteParam(PLATFORM) String platform,
            @RouteParam(GOODS_SIGN) String goodsSign,
            @RouteParam(ZS_DUO_ID) long zsDuoId
    );

    @Route(path = commodityFavorites)
    void startCommodityFavorites();

    /**
     * Same search path as the no-argument startCommoditySearch, with a preset platform and search
     * text.
     */
    @Route(path = commoditySearch)
    void startCommoditySearch(@RouteParam(PLATFORM) String platform, @RouteParam(TEXT) String text);

    /**
     * The seven arguments go out under seven distinct keys, and zsDuoId is the only non-String
     * value.
     */
    @Route(path = commodityShare)
    void startCommodityShare(
            @RouteParam(ITEM_ID) String itemId,
            @RouteParam(PLATFORM) String platform,
            @RouteParam(ITEM_URL) String itemUrl,
            @RouteParam(TKL) String tkl,
            @RouteParam(COMMISSION) String commission,
            @RouteParam(ZS_DUO_ID) long zsDuoId,
            @RouteParam(GOODS_SIGN) String goodsSign
    );

    @Route(path = commodityShareEdit, requestCode = REQUEST_EDIT_SHARE_TEMPLET)
    void startCommodityShareEdit(Activity activity,
                                 @RouteParam(TITLE) String title,
                                 @RouteParam(ORIGIN_PRICE) String originPrice,
                                 @RouteParam(END_PRICE) String endPrice,
                                 @RouteParam(TKL) String tkl,
                                 @RouteParam(TEXT) String text
    );

    @Route(path = commodityAllShopDis)
    void startAllShopDiscount(
            @RouteParam(SHOP_ID) String shopId,
            @RouteParam(PLATFORM) String platform);

    /**
     * Uses request code 10 (REQUEST_REPLACE_SHARE_IMG), which differs from the edit route's 11.
     * The content argument is a Parcelable sent under CONTENT.
     */
    @Route(path = commodityShareReplaceQRImg, requestCode = REQUEST_REPLACE_SHARE_IMG)
    void startReplaceQRImg(
            Activity activity,
            @RouteParam(CONTENT) Parcelable content,
            @RouteParam(MAIN_IMG_URL) String mainImgUrl
    );
}
