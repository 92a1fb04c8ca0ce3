/*
 * Retrofit interface for the trade backend: payment methods, prepay, withdrawal, and the paged
 * withdrawal and settlement records. Each call returns an ObservableCall wrapping either a single
 * Response or a ListResponse. The paths have no leading slash, so they resolve against the base
 * URL of the Retrofit instance that creates this interface.
 */
package com.tordenix.ppym.trade;

import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.trade.withdraw.entry.SettleDetailInfo;
import com.tordenix.ppym.trade.withdraw.entry.SettleRecordInfo;
import com.tordenix.ppym.trade.withdraw.entry.WithdrawRecordInfo;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 支付、提现、结算
 */
public interface TradeApi {
    /**
     * 业务可用的支付方式
     */
    @GET("app-web/trade/pay/payment")
    ObservableCall<ListResponse<PaymentModel>> payment(@Query("businessType") String businessType);

    /**
     * 预支付：返回实际的支付方式和第三方支付参数
     */
    @POST("app-web/trade/pay/prePay")
    ObservableCall<Response<PrePayResult>> prePay(@Body PrePayBody body);

    /**
     * 提现，参数 amount、type，支付宝另带 withdrawAccountId
     */
    @POST("app-web/settle/withdraw/apply")
    ObservableCall<Response<ErrorInfo>> withdraw(@Body Map<String, String> params);

    /**
     * Withdrawal history one page at a time; page and pageSize go into the query string unchanged.
     */
    @GET("app-web/settle/withdraw/record")
    ObservableCall<ListResponse<WithdrawRecordInfo>> getWithdrawRecord(
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Settlement records, paged the same way as the withdrawal history.
     */
    @GET("app-web/settle/record/list")
    ObservableCall<ListResponse<SettleRecordInfo>> getSettleRecord(
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Detail of one settlement batch, selected by settleBatchNo.
     */
    @GET("app-web/settle/record/detail")
    ObservableCall<Response<SettleDetailInfo>> getSettleDetail(@Query("settleBatchNo") String settleBatchNo);
}
