/*
 * Route paths for the message centre pages, all under "/messageCenter/"; MessageCenterRouterApi
 * inherits them and uses each one once.
 */
package com.tordenix.ppym.services.routeapi.marketing;

interface MessageCenterPaths {
    String messageCenterHome = "/messageCenter/home";
    String notificationPage = "/messageCenter/notification";
    String notificationHelper = "/messageCenter/notificationHelper";
    String fansPage = "/messageCenter/fansPage";
    String activitiesPage = "/messageCenter/activities";
    String profitPage = "/messageCenter/profit";
}
