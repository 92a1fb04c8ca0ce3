package com.tordenix.ppym.services.routeapi.login;

/**
 * LoginRouterApi writes its extra keys as literals; no constant is needed here yet.
 */
public interface LoginExtras {
}
