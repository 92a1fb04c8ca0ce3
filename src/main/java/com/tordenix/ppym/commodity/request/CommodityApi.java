/*
 * Declares the commodity HTTP endpoints as a Retrofit interface. Each method maps its parameters
 * onto a GET query string or a POST body and returns an ObservableCall typed with Response for one
 * entry or ListResponse for a list. Callers such as PddRecommendFragment get an implementation
 * through RequestHelper.obtain(CommodityApi.class) and attach a callback via options().callback.
 * Paths starting with "/" resolve from the host root, replacing any path in the base URL, while
 * paths without it resolve under the base URL's path.
 */
package com.tordenix.ppym.commodity.request;

import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.CommodityDetailEntry;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.base.network.entry.TBAssociationResponse;
import com.tordenix.ppym.commodity.bean.ActivityLinkEntry;
import com.tordenix.ppym.commodity.bean.CategoryEntry;
import com.tordenix.ppym.commodity.bean.CommodityListEntry;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.bean.OrderRecordEntry;
import com.tordenix.ppym.commodity.bean.ShareInfoEntry;
import com.tordenix.ppym.commodity.bean.StrEntry;
import com.tordenix.ppym.commodity.bean.SubsidyInfo;
import com.tordenix.ppym.commodity.huodong.entry.BrandItemInfo;
import com.tordenix.ppym.commodity.jd.entry.JDBrandItemInfo;
import com.tordenix.ppym.commodity.lists.CategoryDetailListBean;
import com.tordenix.ppym.commodity.lists.FastBuyGoodsBean;
import com.tordenix.ppym.commodity.lists.FastBuyTimesBean;
import com.tordenix.ppym.commodity.lists.FirstCategoryBean;
import com.tordenix.ppym.network.ErrorInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CommodityApi {

    /**
     * 获取CPS商品一级类目
     *
     * @return
     */
    @GET("/app-web/item/cps/cat/second/list")
    ObservableCall<ListResponse<FirstCategoryBean>> catList();

    /**
     * 根据一级类目ID获取CPS商品列表
     *
     * @return
     */
    @GET("/app-web/item/cps/item/list")
    ObservableCall<Response<CategoryDetailListBean>> catDetailList(@Query("catId") String catId, @Query("keyword") String keyword, @Query("listId") String listId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("platform") String platform, @Query("sortBy") Integer sortBy, @Query("sortType") Integer sortType);

    /**
     * 精选-猜你喜欢  其他平台新的
     *
     * @param pageNo
     * @param pageSize
     * @param catId
     * @return
     */
    @GET("app-web/item/pdd/shopping/items")
    ObservableCall<ListResponse<BaseCommodityItemEntry>> getPddCatCommodityList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("catId") String catId);

    /**
     * 精选-猜你喜欢分类  其他平台新的
     *
     * @return
     */
    @GET("app-web/item/pdd/shopping/categories")
    ObservableCall<ListResponse<CategoryEntry>> getPddCategory();

    /**
     * Example: queryTbRankings(1, 20, 0) requests
     * app-web/cps/tb/salesList?pageNo=1&pageSize=20&sortType=0 under the base URL path, with the
     * query keys in parameter order.
     */
    @GET("app-web/cps/tb/salesList")
    ObservableCall<ListResponse<CommodityListItemEntry>> queryTbRankings(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("sortType") int sortType);

    /**
     * 淘宝高佣排行榜
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("app-web/cps/tb/highItems")
    ObservableCall<ListResponse<CommodityListItemEntry>> queryTbHighCommissionRankings(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 拼多多排行榜
     *
     * @param pageNo
     * @param pageSize
     * @param sortType
     * @return
     */
    @GET("app-web/item/pdd/rank")
    ObservableCall<ListResponse<CommodityListItemEntry>> queryPddRankings(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("sortType") int sortType);

    /**
     * 获取搜索热门关键字
     *
     * @return
     */
    @GET("app-web/item/cps/hotkey")
    ObservableCall<ListResponse<StrEntry>> getSearchHotKey();

    /**
     * 搜索指定平台下的商品
     *
     * @param keywords
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("app-web/item/cps/search")
    ObservableCall<Response<CommodityListEntry>> searchCommodity(@Query("keyword") String keywords, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("platform") String platform, @QueryMap Map<String, Object> params);

    /**
     * 搜索所有平台下的商品
     *
     * @param keywords
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("app-web/item/cps/search/all")
    ObservableCall<Response<CommodityListEntry>> searchAllCommodity(@Query("keyword") String keywords, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("platform") String platform, @QueryMap Map<String, Object> params);

    /**
     * 获取商品详情
     *
     * @param itemId
     * @return
     */
    @GET("app-web/item/cps/detail")
    ObservableCall<Response<CommodityDetailEntry>> getCommodityDetail(@Query("itemId") String itemId, @Query("platform") String platform);

    @GET("app-web/item/cps/detail")
    ObservableCall<Response<CommodityDetailEntry>> getCommodityDetail(@QueryMap Map<String, Object> params);

    /**
     * Takes five named query parameters; any passed as null are omitted, so a caller without tkl
     * or url can pass null for them.
     */
    @GET("app-web/item/share/share/detail")
    ObservableCall<Response<ShareInfoEntry>> getShareInfo(@Query("itemId") String itemId, @Query("platform") String platform, @Query("commission") String commission, @Query("tkl") String tkl, @Query("url") String url);

    /**
     * Map form of getShareInfo for callers that build the parameter set themselves; the map form
     * of getCommodityDetail has the same null-value rule.
     */
    @GET("app-web/item/share/share/detail")
    ObservableCall<Response<ShareInfoEntry>> getShareInfo(@QueryMap Map<String, Object> params);

    /**
     * Paged recommendations for one item; listId is sent unchanged, and null leaves it out.
     */
    @GET("app-web/item/cps/recommend")
    ObservableCall<Response<CommodityListEntry>> getRecommendList(@Query("itemId") String itemId, @Query("platform") String platform, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("listId") String listId);

    /**
     * Paged by the startId value instead of a page number; the list type is the same as the
     * ranking endpoints'.
     */
    @GET("app-web/favorite/page")
    ObservableCall<ListResponse<CommodityListItemEntry>> getFavorites(@Query("startId") String startId);

    /**
     * The ShareTempletBody, whose one field is shareTemplate, is serialized as the request body by
     * the converter set on the Retrofit instance; the leading slash makes this path host-rooted.
     */
    @POST("/app-web/item/share/share/temp/save")
    ObservableCall<Response<String>> saveShareTemplet(@Body ShareTempletBody body);

    /**
     * This path is host-rooted, while getShareCurrTemplet below resolves under the base URL path;
     * both return the template as a String entry.
     */
    @GET("/app-web/item/share/share/temp/default")
    ObservableCall<Response<String>> getShareDefaultTemplet();

    /**
     * No parameters; the current template comes back as the String entry, the same shape
     * saveShareTemplet returns.
     */
    @GET("app-web/item/share/share/temp/current")
    ObservableCall<Response<String>> getShareCurrTemplet();

    /**
     * favorite and cancelFavorite post the same CommodityBaseReqParams type to the add and delete
     * paths, so one params object can serve both calls.
     */
    @POST("app-web/favorite/add")
    ObservableCall<Response<ErrorInfo>> favorite(@Body CommodityBaseReqParams params);

    /**
     * The entry here is typed as ErrorInfo rather than a data object, the same as favorite's.
     */
    @POST("app-web/favorite/delete")
    ObservableCall<Response<ErrorInfo>> cancelFavorite(@Body CommodityBaseReqParams params);

    /**
     * 好货 - 快抢  & 好货 - 明日
     *
     * @param hourType 0是快抢  1是明日
     */
    @GET("/app-web/item/cps/activity/fastbuyItem")
    ObservableCall<ListResponse<FastBuyGoodsBean>> fastBuyItem(@Query("hourType") int hourType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 好货 - 快抢 - 获取快抢时间点
     */
    @GET("/app-web/item/cps/activity/fastbuyTimes")
    ObservableCall<ListResponse<FastBuyTimesBean>> fastBuyTimes();

    /**
     * 好货 -- 快抢 -- 提醒
     *
     * @param itemId   商品ID
     * @param platform 平台
     * @param hourType 是否是明天 0否 1是
     * @return
     */
    @GET("/app-web/item/fast/remind")
    ObservableCall<Response<Void>> remind(@Query("itemId") String itemId, @Query("platform") String platform, @Query("hourType") int hourType);

    /**
     * 好货 -- 快抢 -- 取消提醒
     *
     * @param itemId   商品ID
     * @param platform 平台
     * @param hourType 是否是明天 0否 1是
     * @return
     */
    @GET("/app-web/item/fast/remind/cancel")
    ObservableCall<Response<Void>> unRemind(@Query("itemId") String itemId, @Query("platform") String platform, @Query("hourType") int hourType);

    /**
     * 获取活动链接
     *
     * @param activityId
     * @param linkMode
     * @return
     */
    @GET("app-web/appRoute/getActivityUrl")
    ObservableCall<Response<ActivityLinkEntry>> getActivityUrl(@Query("activityId") int activityId, @Query("linkMode") String linkMode);

    /**
     * 查询订单撸滚动
     *
     * @param itemId
     * @param platform
     * @return
     */
    @GET("app-web/trade/itemOrderQuery/queryItemOrderBarrage")
    ObservableCall<ListResponse<OrderRecordEntry>> getItemOrderBarrage(@Query("itemId") String itemId, @Query("platform") String platform);

    /**
     * 淘宝通过关键字获取淘宝关键联想key
     */
    @GET
    ObservableCall<TBAssociationResponse<List<String>>> getAssociationKey(@Url String url, @Query("q") String keyword);

    /**
     * 京东商城品牌推荐：
     * 品牌分类获取
     *
     * @return
     */
    @GET("app-web/item/cps/activity/brand/cats")
    ObservableCall<ListResponse<CategoryEntry>> getBrandCats();

    /**
     * 京东商城品牌推荐：
     * 品牌列表获取
     *
     * @param pageNo   请求页数
     * @param pageSize 分页大小
     * @param catId    类目id
     * @return
     */
    @GET("app-web/item/cps/activity/brand/list")
    ObservableCall<ListResponse<BrandItemInfo>> getBrandList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("catId") int catId);

    /**
     * 京东商品推荐
     * 品牌商品列表获取
     *
     * @param pageNo   请求页数
     * @param pageSize 分页大小
     * @param brandId  品牌id
     * @return
     */
    @GET("app-web/item/cps/activity/brand/detail")
    ObservableCall<Response<BrandItemInfo>> getBrandCommodityList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("brandId") int brandId);

    /**
     * 京东商城品牌推荐：
     * 品牌列表获取 (网络接口相同，返回数据不同)
     *
     * @param pageNo   请求页数
     * @param pageSize 分页大小
     * @param catId    类目id
     * @return
     */
    @GET("app-web/item/jd/brands")
    ObservableCall<ListResponse<JDBrandItemInfo>> getJDBrandList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("catId") int catId);

    /**
     * catType is a primitive int, so it is always part of the query. The response reuses
     * CategoryEntry, the type PddRecommendFragmentAdapter turns into pager tabs.
     */
    @GET("app-web/item/jd/categories")
    ObservableCall<ListResponse<CategoryEntry>> getJdCategory(@Query("catType") int catType);

    /**
     * 低价界面拉取数据接口
     *
     * @param pageNo   页码
     * @param pageSize 分页
     * @param type     默认(default)、拼多多(pinduoduo)、京东(jd)、考拉(kaola)、唯品会(weipinhui)、淘宝(tb)
     * @return
     */
    @GET("app-web/item/cps/activity/lowPrice")
    ObservableCall<ListResponse<CommodityListItemEntry>> getCheapCommodity(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("type") String type);

    /**
     * 全场领券的商品列表
     *
     * @param pageNo
     * @param pageSize
     * @param platform
     * @param storeId
     * @return
     */
    @GET("app-web/item/cps/store/items")
    ObservableCall<ListResponse<CommodityListItemEntry>> getAllShopDiscount(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("platform") String platform, @Query("storeId") String storeId);

    /**
     * 获取用户每日补贴
     */
    @GET("app-web/subsidy/records/get")
    ObservableCall<ListResponse<SubsidyInfo>> getSubsidyRecords();

    /**
     * 用户补贴查询
     */
    @GET("app-web/subsidy/query")
    ObservableCall<Response<SubsidyInfo>> querySubsidyInfo();

    /**
     * 补贴开始抽奖
     */
    @POST("app-web/subsidy/lottery")
    ObservableCall<Response<SubsidyInfo>> subsidyLottery();
}
