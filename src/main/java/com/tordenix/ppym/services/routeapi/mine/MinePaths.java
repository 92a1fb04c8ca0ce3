package com.tordenix.ppym.services.routeapi.mine;

/**
 * MineRouterApi writes its paths as literals; no constant is needed here yet.
 */
interface MinePaths {
}
