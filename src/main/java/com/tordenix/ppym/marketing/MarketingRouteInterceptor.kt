/*
 * Filters dialog routes so the enable-notification prompt appears only when it is useful. A route
 * to "/dialog/activity" whose "dialog.fragment.path" extra is "/main/enableNotification" is
 * interrupted if notifications are already enabled or if "disable_notification_tip" is set in
 * stable storage. Every other route continues unchanged, and each branch calls exactly one
 * callback method.
 */
package com.tordenix.ppym.marketing

import chao.android.tools.router.RouteBuilder
import chao.android.tools.router.RouteInterceptor
import chao.android.tools.router.RouteInterceptorCallback
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppym.base.StorageHelper
import com.tordenix.ppym.marketing.messages.Utils
import com.tordenix.ppym.services.serviceapi.ContextService

@Service
class MarketingRouteInterceptor : RouteInterceptor,
    IService {

    override fun intercept(route: RouteBuilder, callback: RouteInterceptorCallback) {
        if ("/dialog/activity" == route.path) {
            // A missing extra compares unequal to the path, so the route simply continues.
            if (route.extras.get("dialog.fragment.path") == "/main/enableNotification") {
                val storage = StorageHelper.getStableStorage()
                val contextService = Spa.getService(ContextService::class.java)
                println(storage.getBoolean("disable_notification_tip"))
                // Notification state is checked first, so the stored flag matters only while
                // notifications are disabled.
                if (Utils.isNotificationEnabled(contextService.applicationContext)) {
                    // Interrupting with null stops the route without passing an exception.
                    callback.onInterrupt(null)
                } else {
                    if (storage.getBoolean("disable_notification_tip")) {
                        callback.onInterrupt(null)
                    } else {
                        callback.onContinue(route)
                    }
                }
            } else {
                callback.onContinue(route)
            }
        } else {
            callback.onContinue(route)
        }
    }
}
