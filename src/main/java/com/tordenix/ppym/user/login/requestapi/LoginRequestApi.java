/*
 * Declares the HTTP endpoints for login, SMS code sending and checking, inviter lookup and
 * binding, token refresh, password setting, account cancellation and multi-account management,
 * using Retrofit annotations for paths, query parameters, headers and JSON bodies. Each method
 * returns an ObservableCall wrapping a Response, ListResponse or ErrResponse. Callers get one
 * through RequestHelper.obtain, configure it with options() and finish it with callback(...), as
 * the payment-account screen does with sendSms. Several calls take a temp_token header as an
 * explicit argument, while refreshToken sends a refresh_token header instead. Only sendSms and
 * login are typed as ErrResponse, so only their failure callbacks can read a typed ErrorInfo.
 */
package com.tordenix.ppym.user.login.requestapi;

import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.login.model.request.AccountParam;
import com.tordenix.ppym.user.login.model.request.LoginParam;
import com.tordenix.ppym.user.login.model.request.Sign;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.model.request.Token;
import com.tordenix.ppym.user.login.model.response.Account;
import com.tordenix.ppym.user.login.model.response.SmsValidateResult;
import com.tordenix.ppym.user.login.model.response.User;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Signatures only, with no bodies: the path strings, query names and header names in the
 * annotations are what goes into the request. Renaming a Java parameter changes nothing on the
 * wire, but editing an annotation value does. HashMap bodies carry whatever keys the caller puts
 * in them.
 */
public interface LoginRequestApi {
    /**
     * 发送验证码
     */
    @POST("app-web/user/sms/send")
    ObservableCall<ErrResponse<SmsParam, ErrorInfo>> sendSms(@Header("temp_token") String tempToken, @Body SmsParam param);

    /**
     * GETs the hot-sale list path and parses the body as a ListResponse of User; it takes no
     * parameters or headers.
     */
    @GET("itemcenter/item/hot/sale/list")
    ObservableCall<ListResponse<User>> test();

    /**
     * 验证码是否匹配
     */
    @GET("app-web/user/sms/validate")
    ObservableCall<Response<SmsValidateResult>> validateSmsCode(@Query("countryCode") String countryCode, @Query("mobile") String mobile, @Query("smsCode") String smsCode);

    /**
     * 验证码是否匹配, 忘记密码时
     */
    @GET("app-web/user/sms/validateForgetPw")
    ObservableCall<Response<SmsValidateResult>> validateForgetPw(@Query("countryCode") String countryCode, @Query("mobile") String mobile, @Query("smsCode") String smsCode);

    /**
     * 查询邀请人信息
     */
    @GET("app-web/user/userInfo/getByInviteCode")
    ObservableCall<Response<User>> getInviterByCode(@Header("temp_token") String tempToken, @Query("inviteCode") String inviteCode);

    /**
     * 绑定邀请人
     */
    @POST("app-web/user/login/bind/inviter")
    ObservableCall<Response<User>> bindInviter(@Header("temp_token") String tempToken, @Body HashMap<String, Long> param);


    /**
     * 获取推荐人信息
     */
    @GET("app-web/user/userInfo/getReferrer")
    ObservableCall<ListResponse<User>> getReferrer(@Header("temp_token") String tempToken);

    /**
     * 登录
     */
    @POST("app-web/user/login/app/doLogin")
    ObservableCall<ErrResponse<User, ErrorInfo>> login(@Header("temp_token") String tempToken, @Body LoginParam loginParam);

    /**
     * 注销
     */
    @POST("app-web/user/userInfo/cancel")
    ObservableCall<Response<Void>> logoff(@Body Sign sign);
    /**
     * 验证是否可以注销
     */
    @GET("app-web/user/userInfo/verifyCancel")
    ObservableCall<Response<Void>> verifyLogOff();

    /**
     * 刷新token
     */
    @POST("app-web/ser/token/fresh")
    ObservableCall<Response<Token>> refreshToken(@Header("refresh_token") String token);

    /**
     * 设置密码
     */
    @POST("app-web/user/userInfo/forgetPassword")
    ObservableCall<Response<ErrorInfo>> setPassword(@Body HashMap<String, String> param);

    /**
     * 获取多账户列表
     */
    @GET("app-web/userAccount/getMoreAccount")
    ObservableCall<ListResponse<Account>> getUserAccounts();

    /**
     * 切换登录用户
     */
    @POST("app-web/userAccount/cutoverAccount")
    ObservableCall<Response<User>> switchAccountLogin(@Body HashMap<String, String> param);

    /**
     * 给当前登录用户发送验证码
     */
    @POST("app-web/user/sms/sendSelf")
    ObservableCall<Response<ErrorInfo>> sendSelfSms();

    /**
     * 退出账户登录
     */
    @POST("app-web/userAccount/quitLogin")
    ObservableCall<Response<ErrorInfo>> quitAccountLogin();

    /**
     * 添加用户
     */
    @POST("app-web/userAccount/addMinorUserAccount")
    ObservableCall<Response<User>> addUserAccount(@Body AccountParam param);

    /**
     * 删除用户
     */
    @POST("app-web/userAccount/delMinorUser")
    ObservableCall<Response<ErrorInfo>> deleteUserAccount( @Body HashMap<String, String> param);
}
