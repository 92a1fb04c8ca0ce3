/*
 * Retrofit interface that declares the GET endpoints for the order lists and for deleting a
 * recharge order. Each method returns an ObservableCall, which the fragments turn into request
 * options with options(). The @QueryMap argument adds caller-built filters such as a status key as
 * extra query parameters.
 */
package com.tordenix.ppym.order.request;

import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.order.entry.CpsOrderInfo;
import com.tordenix.ppym.order.entry.RechargeOrderInfo;
import com.tordenix.ppym.order.entry.RefundOrderInfo;
import com.tordenix.ppym.order.entry.XXOrderInfo;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paging parameter names differ per endpoint: the XX list uses "pageNo", the others "page"; the
 * refund list takes no filter map.
 */
public interface OrderApi {
    /**
     * 获取CPS订单列表
     */
    @GET("app-web/trade/cpsOrderQuery/queryMyCpsOrderList")
    ObservableCall<ListResponse<CpsOrderInfo>> getCpsOrderList(
            @Query("page") int page, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> params);

    /**
     * 获取XX订单列表
     */
    @GET("app-web/trade/orderQuery/queryMyOrderList")
    ObservableCall<ListResponse<XXOrderInfo>> getXXOrderList(
            @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> params);

    /**
     * 获取退款订单列表
     */
    @GET("app-web/trade/refundQuery/queryRefundList")
    ObservableCall<ListResponse<RefundOrderInfo>> getRefundOrderList(
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Lists recharge orders; RechargeOrderListFragment fills the map with a "status" entry except
     * on its "ALL" tab.
     */
    @GET("app-web/trade/recharge/order/list")
    ObservableCall<ListResponse<RechargeOrderInfo>> getRechargeOrderList(
            @Query("page") int page, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> params);


    /**
     * Deletes one recharge order by the id passed in the "orderId" query parameter, answering with
     * a Response that wraps ErrorInfo.
     */
    @GET("app-web/trade/recharge/delete/order")
    ObservableCall<Response<ErrorInfo>> deleteRechargeOrder(@Query("orderId") String orderId);
}
