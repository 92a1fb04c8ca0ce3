/*
 * Declares Retrofit GET endpoints for the withdraw account, capital account, total income, robot
 * availability, marquee messages and a paged guess-you-like list. Each method returns an
 * ObservableCall of a Response envelope typed to its entry class. Relative paths resolve against
 * the base URL of the Retrofit instance that builds the proxy.
 */
package com.tordenix.ppym.base.common;

import com.tordenix.ppym.base.commodity.entry.HomeFastBuyEntry;
import com.tordenix.ppym.base.common.entry.AiRobotInfo;
import com.tordenix.ppym.base.common.entry.CapitalAccountInfo;
import com.tordenix.ppym.base.common.entry.HorseRaceLampBean;
import com.tordenix.ppym.base.common.entry.IncomeInfo;
import com.tordenix.ppym.base.common.entry.PaymentAccountInfo;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommonApi {
  // 获取提现账号 (cashType=1)
  @GET("app-web/settle/withdraw/get?cashType=1")
  ObservableCall<Response<PaymentAccountInfo>> getWithdrawAccount();

  /**
   * 获取提现账号
   * @param cashType 结算身份类型
   */
  @GET("app-web/settle/withdraw/get")
  ObservableCall<Response<PaymentAccountInfo>> getWithdrawAccount(@Query("cashType") int cashType);

  // 获取资金账号
  @GET("app-web/settle/account/get")
  ObservableCall<Response<CapitalAccountInfo>> getCapitalAccountInfo();


  // 获取我的总收益
  @GET("app-web/settle/income/my/get")
  ObservableCall<Response<IncomeInfo>> getMyTotalIncome();
  /*
   * 检测 AI机器人是否可用
   * */
  @GET("app-web/robot/checkOnline")
  ObservableCall<Response<AiRobotInfo>> checkRobotOnline();

  // 获取跑马灯消息
  @GET("app-web/message/getHorseRaceLamp")
  ObservableCall<Response<HorseRaceLampBean>> getHorseRaceLamp(
      @Query("pageId") int pageId
  );
  /* 获取猜你喜欢列表
    * */
  @GET("app-web/item/cps/guessLike")
  ObservableCall<Response<HomeFastBuyEntry>> getGuessLikeList(
      @Query("pageNo") int pageNo,
      @Query("pageSize") int pageSize,
      @Query("platform") String platform

  );

}
