/*
 * Declares Retrofit endpoints for the home screen, covering categories, commodity pages, clipboard
 * parsing, guide bar, pop-up messages, gray-user status and the rice account. Every method returns
 * an ObservableCall around a Response or ListResponse wrapper, so executing and subscribing are
 * left to the caller.
 */
package com.tordenix.ppym.main.requestapi;

import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.main.home.entry.HomeCategoryBean;
import com.tordenix.ppym.main.home.entry.HomeListInfo;
import com.tordenix.ppym.main.home.entry.NoticeMessageBean;
import com.tordenix.ppym.main.home.entry.RiceAccountInfo;
import com.tordenix.ppym.main.home.entry.post.ClipGoodsParams;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Under Retrofit's URL rules, paths that begin with "/" resolve against the host root. Paths
 * without it are appended to the base URL's own path, so the two styles here can reach different
 * addresses if the base URL has a path.
 */
public interface MainRequestApi {

    /**
     * 首页获取所有标签栏
     */
    @GET("/app-web/item/cps/cat/top/list")
    ObservableCall<ListResponse<HomeCategoryBean>> homeCatList();

    /**
     * 首页获取商品列表
     */
    @GET("app-web/cps/tb/item/home/list?platform=TB")
    ObservableCall<Response<HomeListInfo>> getHomeCommodityList(@Query("pageNo") int pageNo,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("catId") String catId);

    /**
     * 剪切板搜素商品
     */
    @POST("app-web/item/cps/text/parse")
    ObservableCall<Response<BaseCommodityItemEntry>> clipSearch(@Body ClipGoodsParams params);

    /**
     * Fetches the relation id for the user's platform account, delivered as a plain string inside
     * the standard response wrapper.
     */
    @GET("app-web/user/platform/tb/relationId")
    ObservableCall<Response<String>> getRelationId();


    /**
     * 获取引导条
     */
    @GET("/app-web/advertPositions/guideBar")
    ObservableCall<Response<GuideBarEntry>> guideBarInfo();

    /**
     * 读取弹窗消息
     */
    @GET("/app-web/message/pop/getLastPopUpMessage")
    ObservableCall<Response<NoticeMessageBean>> getLastPopUpMessage();

    /**
     * 弹窗消息已读
     */
    @POST("/app-web/message/pop/setPopUpMessageRead")
    ObservableCall<Response<Void>> setPopUpMessageRead(@Body PopUpMessageReadRequest request);

    /**
     * 是否为灰度账号
     */
    @GET("user-center/grayuser/status")
    ObservableCall<Response<Integer>> isGrayUser(@Query("mobile") String mobile);

    /**
     * 米粒账户信息
     */
    @GET("app-web/settle/mili/account/get")
    ObservableCall<Response<RiceAccountInfo>> getRiceAccountInfo();
}
