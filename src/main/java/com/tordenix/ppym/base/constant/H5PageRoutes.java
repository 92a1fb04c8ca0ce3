/*
 * Builds the web page addresses opened in the app by appending fixed paths and query strings to
 * one base URL, which comes from the UrlService obtained through Spa.
 */
package com.tordenix.ppym.base.constant;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.UrlService;

public interface H5PageRoutes {
    /**
     * BASE_URL is not a compile-time constant, so it and every route built from it are computed
     * once, when the interface is first initialized. A later change to what h5BaseUrl returns does
     * not update any of them.
     */
    String BASE_URL = Spa.getService(UrlService.class).h5BaseUrl();
    /**
     * Each route is plain string concatenation, so its text is the base followed by its path and
     * query exactly as written, with no separator added or removed.
     */
    String USER_AGREEMENT = BASE_URL + "FE/help/ppym-user-info.html?inapp=1"; // 用户协议
    String PRIVACY_AGREEMENT = BASE_URL + "FE/help/ppym-self-info.html?inapp=1"; // 个人信息
    String NOTIFICATION_NOTICE = BASE_URL + "FE/help/msg.html"; //  通知说明
    String TUTORIAL_WX_QR_UPLOAD = BASE_URL + "/FE/help/wx-upload.html"; // 设置微信二维码教程
    String NEW_RULE_PDD = BASE_URL + "/FE/help/bj-pdd.html?ym=1"; // 拼多多价格保护规则
    String NEW_RULE_TB = BASE_URL + "/FE/help/bj-tb.html?ym=1"; // 淘宝新规权益保护规则
    String COMMON_PROBLEM = BASE_URL + "/FE/help/ppyl-issue.html"; // 常见问题
    String BYBT = BASE_URL + "/FE/tbs-ppym/index.html?activityId=12&needLogin=1"; // 保一赔二
    String RULE_BYBT = BASE_URL + "/FE/help/by-ppym.html"; // 保一赔二规则
    String RECHARGE_INDEX = BASE_URL + "/FE/discount-recharge/index.html"; // 超级充值首页
    /**
     * This route and RECHARGE_PLAN point inside the hash route of the recharge page and end in a
     * slash; the string is used as written.
     */
    String RECHARGE_ORDER_DETAIL = BASE_URL + "/FE/discount-recharge/index.html/#/orderDetail/"; // 超级充值已购
    String RECHARGE_PLAN = BASE_URL + "/FE/discount-recharge/index.html/#/plan/"; // 超级充值用券
    String SEARCH_TUTORIAL = BASE_URL + "/FE/help/ppym-sqzn.html"; //搜券指南
    String NEWCOMER_TUTORIAL = BASE_URL + "/FE/help/ppym-new.html"; // 新人指南
    String PUBLISH_MATERIAL_TUTORIAL = BASE_URL + "/FE/help/sucai-ppym.html"; //发素材教程
    String AGREEMENT_WITHDRAW = BASE_URL + "/FE/help/ppym-tixian.html"; // 提现跳转链接
    String AGREEMENT_OPEN_ROBOT = BASE_URL + "/FE/help/ppym-ai-xieyi.html"; // 开通ai机器人协议

    String TUTORIAL_AI_NEWER = BASE_URL + "/FE/help/ppym-ai-new.html"; // 新人指南
    String TUTORIAL_AI_SYNC_GROUP = BASE_URL + "/FE/help/ppym-ai-qun.html"; // 同步群
    String TUTORIAL_MATERIALS_STORE = BASE_URL + "/FE/help/ppym-ai-lib.html"; // 素材库
    String TUTORIAL_TAG = BASE_URL + "/FE/help/ppym-ai-tag.html"; // 标签指南
}
