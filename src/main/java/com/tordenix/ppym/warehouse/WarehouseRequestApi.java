/*
 * Declares the Retrofit GET call for one page of records, sending page number, page size and
 * bizType as query parameters and wrapping the result in ObservableCall.
 */
package com.tordenix.ppym.warehouse;

import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.warehouse.entry.RiceDetailsInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WarehouseRequestApi {
    /** 获取大米明细列表 */
    @GET("app-web/settle/mili/detail/get")
    ObservableCall<ListResponse<RiceDetailsInfo>> getRiceDetails(@Query("page") int page,
                                                                 @Query("pageSize") int perPage,
                                                                 @Query("bizType") String bizType
    );
}
