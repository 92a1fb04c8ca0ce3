package com.tordenix.ppym.user.auth;

import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.Response;

import retrofit2.http.GET;

/**
 * 拼多多授权: the authorisation (备案) page of the logged-in user.
 */
public interface PddAuthApi {

    @GET("app-web/user/pdd/auth/url")
    ObservableCall<Response<String>> getPddAuthUrl();
}
