/*
 * Route path strings for the main module's pages, tab fragments and dialogs; MainRouteApi inherits
 * them and binds some of them to methods.
 */
package com.tordenix.ppym.services.routeapi.main;

interface MainPaths {
    /**
     * Sits under "/app", not "/main" like the tab paths, and every startMain overload routes here.
     */
    String mainPage = "/app/home";
    String privacyPage = "/main/privacy";
    String tempFragment = "/main/tempFragment";
    String homeFragment = "/main/home";
    String riceCircle = "/main/riceCircle";
    String riceWarehouse = "/main/riceWarehouse";
    String mineFragment = "/main/mine";
    /**
     * Each ...Inner path is its tab path plus "/fragment", e.g. homeFragment "/main/home" gives
     * "/main/home/fragment".
     */
    String tempFragmentInner = "/main/tempFragment/fragment";
    String homeFragmentInner = "/main/home/fragment";
    String riceWarehouseInner = "/main/riceWarehouse/fragment";
    String riceCircleInner = "/main/riceCircle/fragment";
    String mineFragmentInner = "/main/mine/fragment";
    String dialogActivity = "/app/dialogActivity";
    String privacyDialog = "/dialog/privacyDialog";
    String noticeDialog = "/dialog/noticeDialog";
    String enableNotification = "/main/enableNotification";
    String upgradeDialog = "/dialog/upgradeDialog";
}
