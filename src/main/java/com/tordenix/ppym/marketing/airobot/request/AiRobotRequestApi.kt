/*
 * Declares the Retrofit endpoints used by the AI robot features: Wx robot login and QR code,
 * shield users and labels, collect sync settings and lists, and robot opening. Each method maps
 * one relative path to an HTTP GET or POST. It sends @Query arguments as URL query parameters and
 * @Body objects as the request body. It returns an ObservableCall wrapping either a single-item
 * Response or a ListResponse. The interface holds no state, so its calls need no set order.
 */
package com.tordenix.ppym.marketing.airobot.request

import com.tordenix.ppym.base.common.entry.AiRobotInfo
import com.tordenix.ppym.base.common.entry.WXUserInfo
import com.tordenix.ppym.btl.base.network.ObservableCall
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.marketing.airobot.entry.AiSyncGroupInfo
import com.tordenix.ppym.marketing.airobot.entry.BindSyncSettingRequest
import com.tordenix.ppym.marketing.airobot.entry.DeleteSyncSettingRequest
import com.tordenix.ppym.marketing.airobot.entry.OpenRobotRecord
import com.tordenix.ppym.marketing.airobot.entry.OpenRobotRequest
import com.tordenix.ppym.marketing.airobot.entry.QRCodeInfo
import com.tordenix.ppym.marketing.airobot.entry.RobotSet
import com.tordenix.ppym.marketing.airobot.entry.SwitchSetting
import com.tordenix.ppym.marketing.airobot.entry.WxGroupOrMember
import com.tordenix.ppym.marketing.airobot.entry.WxTagShieldInfo
import com.tordenix.ppym.network.ErrorInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AiRobotRequestApi {
        /**
         * Both arguments go out as query parameters, for example ?wId=abc&reLogin=1.
         */
        @GET("app-web/robot/checkLogin")
        fun checkRobotLogin(@Query("wId") wId: String, @Query("reLogin") reLogin: Int): ObservableCall<Response<AiRobotInfo>>

        @POST("app-web/robot/logout")
        fun wxLogout(): ObservableCall<Response<ErrorInfo>>

        @POST("app-web/robot/delete")
        fun wxDelete(): ObservableCall<Response<ErrorInfo>>

        @GET("app-web/robot/qrcode/get")
        fun getQrCode(): ObservableCall<Response<QRCodeInfo>>

        @POST("app-web/robot/syncdata")
        fun syncWxData(): ObservableCall<Response<WXUserInfo>>

        /**
         * The user endpoint returns one WxTagShieldInfo, while the label endpoint below returns a
         * list of its nested ShieldLabelVO; both are filtered by the same shieldType query value.
         */
        @GET("app-web/shield/shield/user")
        fun getWxTagShieldInfo(@Query("shieldType") shieldType: Int): ObservableCall<Response<WxTagShieldInfo>>

        @GET("app-web/shield/shield/label")
        fun getWxTags(@Query("shieldType") shieldType: Int): ObservableCall<ListResponse<WxTagShieldInfo.ShieldLabelVO>>

        /**
         * DelShieldUserBody and SaveTagBody are written into the POST body by Retrofit's
         * configured converter.
         */
        @POST("app-web/shield/delete")
        fun delShieldWxUser(@Body request: DelShieldUserBody): ObservableCall<Response<ErrorInfo>>

        @POST("app-web/shield/label/save")
        fun saveShieldTags(@Body request: SaveTagBody): ObservableCall<Response<ErrorInfo>>

        @GET("app-web/collect/info/get")
        fun getSyncSettings(): ObservableCall<Response<AiSyncGroupInfo>>

        /**
         * page and pageSize are sent as given, e.g. page=2&pageSize=20; this list and the send
         * list below are paged, while the member list is fetched whole.
         */
        @GET("app-web/collect/list/get")
        fun getSyncedGroups(@Query("page") page: Int, @Query("pageSize") pageSize: Int): ObservableCall<ListResponse<WxGroupOrMember>>

        @GET("app-web/collect/userlist/get")
        fun getSyncedGroupMembers(): ObservableCall<ListResponse<WxGroupOrMember>>

        @GET("app-web/collect/sendlist/get")
        fun getSyncToGroups(@Query("page") page: Int, @Query("pageSize") pageSize: Int): ObservableCall<ListResponse<WxGroupOrMember>>

        @GET("app-web/openrobot/editor/get")
        fun getRobotSet(): ObservableCall<ListResponse<RobotSet>>

        @POST("app-web/collect/bind")
        fun bindSyncSetting(@Body bindSyncSettingRequest: BindSyncSettingRequest): ObservableCall<Response<ErrorInfo>>

        @POST("app-web/collect/delete")
        fun deleteSyncSetting(@Body deleteRequest: DeleteSyncSettingRequest): ObservableCall<Response<ErrorInfo>>

        @POST("app-web/shield/smartsend")
        fun aiGroupSendSwitch(@Body request: SwitchSetting): ObservableCall<Response<ErrorInfo>>

        @GET("app-web/openrobot/record/list")
        fun getOpenRecord(@Query("page") page: Int, @Query("pageSize") pageSize: Int): ObservableCall<ListResponse<OpenRobotRecord>>

        /**
         * Unlike the other POSTs, the payload here is a String rather than ErrorInfo.
         */
        @POST("app-web/openrobot/opening")
        fun openRobot(@Body openRobotRequest: OpenRobotRequest): ObservableCall<Response<String>>
}
