/*
 * Lists distinct int request codes from 86 to 93, so results for different requests can be told
 * apart by their code.
 */
package com.tordenix.ppym.base.constant;

public interface RequestCode {
  int REQUEST_COUNTRY_CODE = 86; // 选择国家区号
  int REQUEST_ADD_ACCOUNT = 87; // 添加提现账号
  int REQUEST_DIALOG_ACTIVITY = 88;
  int REQUEST_VERIFY_PHONE = 89;
  int REQUEST_CHANGE_NICKNAME = 90;
  int REQUEST_REAL_NAME_AUTH = 91;
  int REQUEST_MEMBER_UPGRADE_LESSON = 92;
  int REQUEST_ADD_WX_GROUP_OR_MEMBER = 93; // 添加微信群或成员 requestCode

}
