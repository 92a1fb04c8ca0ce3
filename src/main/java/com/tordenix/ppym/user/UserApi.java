/*
 * Declares the Retrofit endpoints for earnings, settlement applications, fans, community rankings,
 * invitation codes, tutor and VIP membership. Each method returns an ObservableCall wrapping
 * Response, ListResponse or ErrResponse around its payload type. Paged endpoints take page and
 * pageSize as query parameters. Paths beginning with "/" resolve from the host root, while the
 * others are resolved against the path of the base URL.
 */
package com.tordenix.ppym.user;

import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.earnings.entry.AccumulationEarningsInfo;
import com.tordenix.ppym.user.earnings.entry.DailySettleApplyStatus;
import com.tordenix.ppym.user.earnings.entry.EarningGeneralSituationEntry;
import com.tordenix.ppym.user.earnings.entry.MyEarningsInfo;
import com.tordenix.ppym.user.fans.entry.CombatTeamInfo;
import com.tordenix.ppym.user.fans.entry.CommunityStatisticsInfo;
import com.tordenix.ppym.user.fans.entry.FansContributionInfo;
import com.tordenix.ppym.user.fans.entry.FansDetailInfo;
import com.tordenix.ppym.user.fans.entry.FansEarningGeneralSituationEntry;
import com.tordenix.ppym.user.fans.entry.FansInfo;
import com.tordenix.ppym.user.invitationcode.model.request.CloseParams;
import com.tordenix.ppym.user.invitationcode.model.request.CustomPrams;
import com.tordenix.ppym.user.invitationcode.model.response.CreateOrderInfo;
import com.tordenix.ppym.user.invitationcode.model.response.CustomInfo;
import com.tordenix.ppym.user.invitationcode.model.response.HotCodeConfig;
import com.tordenix.ppym.user.invitationcode.model.response.InviteCode;
import com.tordenix.ppym.user.invitationcode.model.response.InviteCodeOrder;
import com.tordenix.ppym.user.invitationcode.model.response.NormalCodeConfig;
import com.tordenix.ppym.user.mine.model.response.MemberCenterInfo;
import com.tordenix.ppym.user.tutor.MyTutorBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserApi {

    @GET("app-web/settle/income/detail/get")
    ObservableCall<ListResponse<EarningGeneralSituationEntry>> getEarningGeneralSituation(@Query("platformId") String platformId);

    @GET("app-web/settle/income/my/get")
    ObservableCall<Response<AccumulationEarningsInfo>> getAccumulationInfo();

    @GET("app-web/settle/apply/get")
    ObservableCall<Response<DailySettleApplyStatus>> getDailySettleApplyStatus();

    /**
     * Applies for daily settlement with a plain GET and no parameters; the payload type is
     * ErrorInfo rather than a data object.
     */
    @GET("app-web/settle/apply/time")
    ObservableCall<Response<ErrorInfo>> applyDailySettle();

    /**
     * The argument is sent under the query name "type".
     */
    @GET("app-web/settle/income/get")
    ObservableCall<Response<MyEarningsInfo>> getMyEarningsInfo(@Query("type") String statisticsType);

    @GET("app-web/settle/income/fans/get")
    ObservableCall<Response<FansEarningGeneralSituationEntry>> getFansEarningGS(@Query("fansId") int fansId);

    /**
     * The map's entries are appended as extra query parameters beside page and pageSize; Retrofit
     * throws if the map holds a null key or value.
     */
    @GET("app-web/user/fans/list")
    ObservableCall<ListResponse<FansInfo>> queryFansList(@Query("page") int pageNum, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> searchParams);

    /**
     * The map becomes the request body through the converter configured on the Retrofit instance.
     */
    @POST("app-web/user/fans/remark")
    ObservableCall<Response<ErrorInfo>> editFansRemark(@Body Map<String, Object> params);

    @GET("app-web/user/fans/info")
    ObservableCall<Response<FansDetailInfo>> queryFansInfo(@Query("fansId") int fansId);

    /**
     * statType is sent as-is; its allowed values come from the callers.
     */
    @GET("app-web/user/community/monthRank")
    ObservableCall<ListResponse<FansContributionInfo>> getDragonTigers(@Query("page") int pageNum, @Query("pageSize") int pageSize, @Query("statType") int statType);

    /**
     * Both squad rankings return one CombatTeamInfo object in a Response, not a ListResponse, even
     * though they take paging arguments.
     */
    @GET("app-web/user/squad/fansProfit/rank")
    ObservableCall<Response<CombatTeamInfo>> getCombatTeamProfitList(@Query("page") int pageNum, @Query("pageSize") int pageSize);

    @GET("app-web/user/squad/fans/rank")
    ObservableCall<Response<CombatTeamInfo>> getCombatTeamInviteList(@Query("page") int pageNum, @Query("pageSize") int pageSize);

    @GET("app-web/user/community/fanStat")
    ObservableCall<Response<CommunityStatisticsInfo>> getCommunityStatistics();

    /**
     * This path begins with "/", so it resolves from the host root and ignores any path in the
     * base URL.
     */
    @GET("/app-web/user/invitecode/flagship/list")
    ObservableCall<ListResponse<InviteCode>> getHotCodes();

    /**
     * Retrofit sends the boolean as the text "true" or "false".
     */
    @GET("app-web/user/invitecode/custom/config")
    ObservableCall<Response<NormalCodeConfig>> getNormalCodeConfig(@Query("isFree") boolean isFree);

    @GET("/app-web/user/invitecode/flagship/get")
    ObservableCall<Response<HotCodeConfig>> getHotCodeConfig(@Query("inviteCode") String inviteCode);

    @GET("/app-web/user/invitecode/custom/get")
    ObservableCall<Response<CustomInfo>> getInviteCodeCustomPage();

    @GET("app-web/user/invitecode/hasSuccessOrder")
    ObservableCall<Response<Boolean>> hasCustomizedBefore();

    /**
     * createOrder is the only endpoint using ErrResponse, typed with both CreateOrderInfo and
     * ErrorInfo.
     */
    @POST("app-web/user/invitecode/createOrder")
    ObservableCall<ErrResponse<CreateOrderInfo, ErrorInfo>> createOrder(@Body CustomPrams params);

    /**
     * The argument is sent under the query name "orderId".
     */
    @GET("app-web/user/invitecode/order/get")
    ObservableCall<Response<InviteCodeOrder>> getInviteCodeOrderDetail(@Query("orderId") String orderID);

    @POST("app-web/user/invitecode/order/close")
    ObservableCall<Response<ErrorInfo>> closeOrder(@Body CloseParams params);

    @GET("/app-web/user/invitecode/order/record")
    ObservableCall<ListResponse<InviteCodeOrder>> getBuyRecords(@Query("page") int pageNum, @Query("pageSize") int pageSize);

    @GET("app-web/user/userInfo/getTutor")
    ObservableCall<Response<MyTutorBean>> getTutor();

    @GET("app-web/user/vip/info")
    ObservableCall<Response<MemberCenterInfo>> getVipInfo();

    /**
     * The body is declared as a HashMap rather than a Map, so callers must pass a HashMap.
     */
    @POST("app-web/user/vip/upgrde")
    ObservableCall<Response<ErrorInfo>> memberLevelUpgrade(@Body HashMap<String, String> map);
}
