/*
 * Declares the HTTP endpoints for the material circle feature: picking and searching goods,
 * fetching share text and posters, listing, publishing, searching, deleting and showing materials,
 * following users, and filing complaints. Callers get an implementation through
 * RequestHelper.obtain(CircleRequestApi.class), which returns an ObservableCall. They then chain
 * options(), optionally withProgressUI(), and callback(...) to run the request. Paged endpoints
 * take a pageNo and pageSize pair. List endpoints wrap results in ListResponse, and single results
 * or plain acknowledgements use Response, with ErrorInfo as the entry for write operations.
 */
package com.tordenix.ppym.circle.requestapi;

import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.circle.model.request.ComplainParam;
import com.tordenix.ppym.circle.model.request.FollowParam;
import com.tordenix.ppym.circle.model.request.OneClickPublishParam;
import com.tordenix.ppym.circle.model.request.ShareCommentParam;
import com.tordenix.ppym.circle.model.request.TempCommodity;
import com.tordenix.ppym.circle.model.response.Category;
import com.tordenix.ppym.circle.model.response.CommoditySearchBean;
import com.tordenix.ppym.circle.model.response.ComplainType;
import com.tordenix.ppym.circle.model.response.FollowUser;
import com.tordenix.ppym.circle.model.response.Material;
import com.tordenix.ppym.circle.model.response.MaterialSharePoster;
import com.tordenix.ppym.circle.model.response.ShareComment;
import com.tordenix.ppym.network.ErrorInfo;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CircleRequestApi {
    /**
     * 选品库
     */
    @GET("app-web/material/recommend/list")
    ObservableCall<ListResponse<TempCommodity>> getRecommendGoodsList(@Query("platform") String platform, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 商品搜索
     */
    @GET("app-web/item/cps/search")
    ObservableCall<Response<CommoditySearchBean>> getSearchGoodsList(@Query("platform") String platform, @Query("keyword") String keyword, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 分享者文案
     */
    @POST("app-web/share/material/getShareComment")
    ObservableCall<Response<ShareComment>> getShareComment(@Body ShareCommentParam shareCommentParam);

    /**
     * 一键发布朋友圈
     */
    @POST("app-web/shield/clickcircle")
    ObservableCall<Response<ErrorInfo>> oneClickPublishMoment(@Body OneClickPublishParam oneClickPublishParam);

    /**
     * 素材范本列表
     */
    @GET("app-web/material/list")
    ObservableCall<ListResponse<Material>> getMaterialList(@Query("materialType") int materialType, @Query("catId") long catId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 素材发布
     */
    @POST("app-web/material/publishMaterial")
    ObservableCall<Response<ErrorInfo>> publishMaterial(@Body Material material);

    /**
     * 我的发布
     */
    @GET("app-web/my/material/list")
    ObservableCall<ListResponse<Material>> getMyPosts(@Query("materialStatus") int materialStatus, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 删除素材
     */
    @DELETE("app-web/material/del")
    ObservableCall<Response<ErrorInfo>> deleteMaterial(@Query("materialId") Long materialId);

    /**
     * 素材详情
     */
    @GET("app-web/material/detail")
    ObservableCall<Response<Material>> getMaterialDetail(@Query("materialId") Long materialId);

    /**
     * 我的关注
     */
    @GET("app-web/material/myAttention/list")
    ObservableCall<ListResponse<Material>> getMyFollowMaterialList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 素材搜索
     */
    @GET("app-web/material/search/list")
    ObservableCall<ListResponse<Material>> getSearchedMaterials(@Query("nickName") String nickName, @Query("itemId") String itemId, @Query("tjRemark") String tjRemark, @Query("categoryType") int categoryType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 关注／取消关注
     */
    @POST("app-web/material/attention")
    ObservableCall<Response<ErrorInfo>> followOrCancel(@Body FollowParam followParam);

    /**
     * 投诉
     */
    @POST("app-web/material/complaint")
    ObservableCall<Response<ErrorInfo>> submitComplain(@Body ComplainParam complainParam);

    /**
     * 投诉类型列表
     */
    @GET("app-web/material/complaint/type/list")
    ObservableCall<ListResponse<ComplainType>> getComplainTypes();

    /**
     * 素材分享图片
     */
    @GET("app-web/share/material/user")
    ObservableCall<Response<MaterialSharePoster>> getMaterialSharePoster(@Query("id") Long id);

    /**
     * 推荐关注列表
     */
    @GET("app-web/my/material/recommend/user/list")
    ObservableCall<ListResponse<FollowUser>> getRecommendFollowList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 素材库分类
     */
    @GET("app-web/material/category/list")
    ObservableCall<ListResponse<Category>> getMaterialCategory(@Query("materialType") int materialType);
}
