package com.tordenix.ppym.services.routeapi.login;

/**
 * LoginRouterApi writes its paths as literals; no constant is needed here yet.
 */
interface LoginPaths {
}
