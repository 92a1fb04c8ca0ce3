/*
 * Holds string key constants: one top-level key, plus nested interfaces that group keys by area of
 * the app, so callers write a key as StorageKeys.User.ACCESS_TOKEN. Every field is implicitly
 * public, static and final, so each value is a compile-time constant.
 */
package com.tordenix.ppym.services.serviceapi.storage;

public interface StorageKeys {

  /**
   * 设备ID
   */
  String DEVICE_ID = "deviceId";

  interface User {

    //访问凭证token
    String ACCESS_TOKEN = "access_token";
    //刷新token,用于刷新失效的访问凭证token
    String REFRESH_TOKEN = "refresh_token";
    //临时token
    String TEMP_TOKEN = "temp_token";

    /**
     * 上次选择的国家的位置
     */
    String LAST_SELECTED_COUNTRY_POSITION = "last_selected_country_pos";

    /**
     * 是否隐藏邀请码
     */
    String HIDE_INVITATION_CODE = "hide_invitation_code";
  }

  interface Stable {

    //隐私协议同意状态
    String PRIVACY_AGREEMENT = "privacy_agreement";

    /**
     * 关闭通知提醒的标记
     */
    String DISABLE_NOTIFICATION_TIP = "disable_notification_tip";


    //上一次的跑马灯信息
    String LAST_HORSE_RACE_LAMP = "last_horse_race_lamp";

  }

  /**
   * Main, Marketing, Order and Tools declare no keys at all and are only empty groups.
   */
  interface Main {

  }

  interface Marketing {

  }

  interface Order {

  }

  interface Commodity {

    /**
     * 分享文案的选中状态
     */
    String SHARE_TEXT_SELECTED = "share_text_selected";

    String SEARCH_ASSOCIATION_HISTORY = "search_association_history";

    String NO_COUPON_DONT_REMIND = "no_coupon_dont_remind";

    String BYBT_GUIDE_FLAG = "bybt_guide_flag";
  }

  interface Trade {

    //隐藏收益信息的状态
    String HIDDEN_COMMISSION_INFO = "hidden_commission_info";

    //隐藏买家信息的状态
    String HIDDEN_BUYER_INFO = "hidden_buyer_info";
  }

  interface Tools {

  }
}
