/*
 * Assigns distinct int codes from 1 to 18 to message kinds such as a login change, a home tab
 * click and a list refresh.
 */
package com.tordenix.ppym.base.constant;

/**
 * Fields here are implicitly public static final compile-time constants, so a new code must take
 * an unused value, such as 19.
 */
public interface BusConstant {
  int WX_AUTH_RESULT = 1;
  int LOGIN_STATE_CHANGED = 2; // 登录状态发生变更
  int RECEIVER_MSG_PUSH = 3; // 接收到消息推送
  int ORDER_LIST_REFRESH = 4;
  int HOME_TAB_CLICKED = 5; // 首页tab被点击
  int HOME_CATEGORY_STICKIED = 6; // 首页分类吸顶
  int REFRESH_HOME_RECOMMEND = 7;
  int CUSTOM_INVITE_CODE_RESULT = 8;
  int CUSTOM_INVITE_CODE_RETRY_PAY_RESULT = 9;
  int INVITE_CODE_ORDER_DETAIL_STATE_CHANGED = 10;
  int REFRESH_PDD_RECOMMEND = 11;
  int MEMBER_UPGRADE_RESULT = 12;
  int BIND_ALI_PAY_RESULT = 13;
  int MY_POSTED_MATERIAL_STATE_CHANGED = 14;
  int MY_POSTED_MATERIAL_MODIFIED = 15;
  int MATERIAL_LIST_REFRESHED = 16; // 素材列表已刷新
  int MATERIAL_ADD_COMMODITY = 17; // 素材添加商品
  int ORDER_LIST_PRIVACY_REFRESH = 18; // 订单列表隐私变化
}
