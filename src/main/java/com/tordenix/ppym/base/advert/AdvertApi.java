/*
 * Retrofit endpoints for advert data. Page ids select which page's advert components the server
 * returns, and each call is wrapped in ObservableCall with the project's Response envelope.
 */
package com.tordenix.ppym.base.advert;

import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.advert.entry.CardLineNComponent;
import com.tordenix.ppym.base.commodity.entry.HomeFastBuyEntry;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.mock.annotation.LocalMock;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdvertApi {
    /**
     * Values passed as the pageId query parameter of the calls below.
     */
    int PAGE_HOME = 0; // 首页
    int PAGE_ORDER = 1; // 订单页面
    int PAGE_PROFIT = 2; // 收益页面
    int PAGE_REWARD = 3; // 奖励页面
    int PAGE_COMMODITY_DETAIL = 4;//商品详情
    int PAGE_ACTIVITY_SQUARES = 5;//活动广场
    int PAGE_MINE = 6;//个人中心
    int PAGE_PDD_MALL = 7;//拼多多商城
    int PAGE_CIRCLE_HOT_MATERIAL = 8;//圈子--热门素材
    int PAGE_CIRCLE_PROMOTION_MATERIAL = 9;//圈子--推广素材
    int PAGE_CIRCLE_MY_FOLLOW = 10;//圈子--我的关注
    int PAGE_JD_MALL = 11;//京东商城

    /**
     * 获取页面广告列表
     *
     * @param pageId 页面id
     * @see #PAGE_HOME
     * @see #PAGE_ORDER
     * @see #PAGE_PROFIT
     * @see #PAGE_REWARD
     */
    @GET("/app-web/advertPositions/list")
    ObservableCall<Response<AdvertPage>> advertPositionsList(@Query("pageId") int pageId);

    /**
     * Takes no page id. The leading slash makes Retrofit resolve the path from the base URL's host
     * root.
     */
    @GET("/app-web/item/cps/activity/fastbuyHome")
    ObservableCall<Response<HomeFastBuyEntry>> homeFastBuy();

    /**
     * The mock calls use relative paths, which Retrofit resolves against the base URL. They mirror
     * the pageId query of advertPositionsList but return narrower result types.
     */
    @LocalMock
    @GET("mockPage")
    ObservableCall<Response<AdvertPage>> mockPage(@Query("pageId") int pageId);

    @LocalMock
    @GET("mockComponent")
    ObservableCall<Response<AdvertComponent<AdvertElement>>> mockComponent(@Query("pageId") int pageId);

    @LocalMock
    @GET("mockCardLineN")
    ObservableCall<Response<CardLineNComponent>> mockCardLineN(@Query("pageId") int pageId);

    @LocalMock
    @GET("mockElement")
    ObservableCall<Response<AdvertElement>> mockElement(@Query("pageId") int pageId);

}
