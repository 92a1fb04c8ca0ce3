/*
 * Extra keys for MineRouterApi's @RouteParam arguments; SIGN is shared by the change-phone,
 * change-password and real-name routes.
 */
package com.tordenix.ppym.services.routeapi.mine;

public interface MineExtras {
    String NICKNAME = "nickname";
    String AUTHED = "authed";
    String SIGN = "sign";
    String BOUND = "bound";
    String SUCCESS_DIRECT_URL = "success_direct_url";
}
