/*
 * Declares Retrofit endpoints for the complaints feature, covering feedback counts, paged lists,
 * details, submission and problem entries; each call returns an ObservableCall wrapping a Response
 * or ListResponse of this package's models, with no shared state or call order.
 */
package com.tordenix.ppym.marketing.complaints.request

import com.tordenix.ppym.btl.base.network.ObservableCall
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.network.ErrorInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ComplaintsApi {

    @GET("app-web/message/feedback/count")
    fun feedbackCount(): ObservableCall<Response<FeedbackCount>>

    @GET("/app-web//message/feedback/detail")
    fun feedbackDetail(@Query("id") id: Int): ObservableCall<Response<FeedbackDetail>>

    @GET("/app-web/message/feedback/list")
    fun feedbackList(@Query("pageSize") pageSize: Int, @Query("startId") startId: String?, @Query("status") status: Int): ObservableCall<ListResponse<Feedback>>

    /**
     * The InsertBody is serialized by the Retrofit instance's configured converter.
     */
    @POST("/app-web/message/feedback/insert")
    fun insertFeedback(@Body body: InsertBody): ObservableCall<Response<ErrorInfo>>

    @GET("/app-web/user/problem/getProblem/isfeedback")
    fun commonFeedback(): ObservableCall<ListResponse<FlowItem>>

    /**
     * The feedbackId argument is sent under the query name problemId.
     */
    @GET("/app-web//user/problem/get")
    fun getFeedback(@Query("problemId") feedbackId: String): ObservableCall<Response<FlowItem>>


}
