/*
 * Retrofit declaration of the single version-check GET. Its query parameters describe the device,
 * the app and the user, and the answer comes as a Response inside an ObservableCall.
 */
package com.tordenix.ppym.appversion;

import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 版本更新接口. The entry is the newest build when it is newer than versionCode, else null.
 */
public interface VersionApi {

    /**
     * Each argument becomes a query entry under the given name. Retrofit leaves out String
     * arguments that are null.
     */
    @GET("app-web/app/version/check")
    ObservableCall<Response<VersionModel>> checkAppUpdate(
            @Query("app") String app,
            @Query("board") String board,
            @Query("manufacturer") String manufacturer,
            @Query("model") String model,
            @Query("packageName") String packageName,
            @Query("os") String os,
            @Query("osVersion") String osVersion,
            @Query("userId") long userId,
            @Query("versionCode") int versionCode,
            @Query("phone") String phone
    );
}
