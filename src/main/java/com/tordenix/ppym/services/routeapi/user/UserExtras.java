/*
 * Extra keys for user routes; USER_ID is the camel-case "userId" while the other multi-word keys
 * use snake case, so receivers must read that exact spelling.
 */
package com.tordenix.ppym.services.routeapi.user;

public interface UserExtras {
    String ID = "id";
    String TYPE = "type";
    String ACTIVATION_STATUS = "activation_status";
    //订单ID
    String ORDER_ID = "order_id";
    //邀请码
    String INVITE_CODE = "invite_code";
    //邀请码配置信息
    String INVITE_CODE_CONFIG = "invite_code_config";
    //用户ID
    String USER_ID = "userId";
}
