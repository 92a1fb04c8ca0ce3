/*
 * Declares the user-profile endpoints as a Retrofit interface: fetching user and header info,
 * editing the profile, message switches, real-name certification, withdraw accounts, password,
 * phone and WeChat binding. Each call returns an ObservableCall that wraps a Response or a
 * ListResponse. GET calls take no parameters, and POST calls serialize their @Body argument, which
 * is either a model or a HashMap of fields.
 */
package com.tordenix.ppym.user.mine.requestapi;

import com.tordenix.ppym.base.common.entry.PaymentAccountInfo;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.mine.model.response.MineHeaderInfo;
import com.tordenix.ppym.user.mine.model.response.MsgSwitchSetting;
import com.tordenix.ppym.user.mine.model.response.RealNameInfo;
import com.tordenix.ppym.user.mine.model.response.UserInfo;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MineRequestApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL; the other paths have no leading slash, so they resolve relative to the base
     * URL.
     */
    @GET("/app-web/user/userInfo/get")
    ObservableCall<Response<UserInfo>> getUserInfo();

    /**
     * Returns the combined header data that MineHeaderAdapter binds.
     */
    @GET("app-web//user/userInfo/myInfo")
    ObservableCall<Response<MineHeaderInfo>> getMineHeaderInfo();

    /**
     * Sends only the fields placed in the map, keyed by name.
     */
    @POST("app-web/user/userInfo/edit")
    ObservableCall<Response<ErrorInfo>> editUserInfo(@Body HashMap<String, Object> body);

    @GET("app-web/message/switch/config/list")
    ObservableCall<ListResponse<MsgSwitchSetting>> getSwitchSettings();

    @POST("app-web/message/setSwitch")
    ObservableCall<Response<ErrorInfo>> setSwitch(@Body MsgSwitchSetting body);

    /**
     * Returns the certification status as a Boolean inside the Response wrapper.
     */
    @GET("app-web/user/certification/get")
    ObservableCall<Response<Boolean>> getRealNameAuth();

    @GET("app-web/user/certification/info/get")
    ObservableCall<Response<RealNameInfo>> getRealNameInfo();

    @POST("app-web/user/certification/update")
    ObservableCall<Response<ErrorInfo>> updateRealName(@Body RealNameInfo body);

    /**
     * Binding and updating a withdraw account send the same PaymentAccountInfo body to different
     * paths.
     */
    @POST("app-web/settle/withdraw/bind")
    ObservableCall<Response<ErrorInfo>> bindWithdrawAccount(@Body PaymentAccountInfo bean);

    @POST("app-web/settle/withdraw/update")
    ObservableCall<Response<ErrorInfo>> updateWithdrawAccount(@Body PaymentAccountInfo bean);

    /**
     * The password, phone and WeChat changes all post string-only maps whose keys the caller
     * supplies.
     */
    @POST("app-web/user/userInfo/app/updatePassword")
    ObservableCall<Response<ErrorInfo>> changePassword(@Body HashMap<String, String> map);

    @POST("app-web/user/userInfo/mobile/change")
    ObservableCall<Response<ErrorInfo>> changePhone(@Body HashMap<String, String> map);

    @POST("app-web/user/userInfo/wx/change")
    ObservableCall<Response<ErrorInfo>> changeWxBind(@Body HashMap<String, String> map);
}
