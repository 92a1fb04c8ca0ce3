/*
 * Navigation to the message centre pages: every method takes the Context to start from, sends no
 * other argument and maps to one MessageCenterPaths path.
 */
package com.tordenix.ppym.services.routeapi.marketing;

import android.content.Context;

import chao.android.tools.router.annotation.Route;
import chao.java.tools.servicepool.IService;

public interface MessageCenterRouterApi extends MessageCenterPaths, IService {

    @Route(path = MessageCenterPaths.messageCenterHome)
    void startMessageCenterHome(Context context);

    @Route(path = MessageCenterPaths.notificationPage)
    void startNotificationPage(Context context);

    @Route(path = MessageCenterPaths.notificationHelper)
    void startNotificationHelper(Context context);

    @Route(path = MessageCenterPaths.fansPage)
    void startFansPage(Context context);

    @Route(path = MessageCenterPaths.activitiesPage)
    void startActivitiesPage(Context context);

    @Route(path = MessageCenterPaths.profitPage)
    void startProfitPage(Context context);
}
