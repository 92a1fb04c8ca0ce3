/*
 * Retrofit declaration of the one message-list call: a GET that takes category, page cursor and
 * page size as query parameters and is answered by a ListResponse of MessageDetail.
 */
package com.tordenix.ppym.marketing.messages.request

import com.tordenix.ppym.btl.base.network.ObservableCall
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface MessagesApi {

    /**
     * 站内信列表，按分类分页：startId 为空时取第一页(Retrofit 不带空参数)。
     */
    @GET("app-web/message/letter/list")
    fun letterMessageList(
        @Query("categoryId") categoryId: Int,
        @Query("startId") startId: String?,
        @Query("pageSize") pageSize: Int
    ): ObservableCall<ListResponse<MessageDetail>>
}
