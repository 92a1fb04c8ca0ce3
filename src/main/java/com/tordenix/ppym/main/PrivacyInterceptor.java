/*
 * Stops navigation until the user has accepted the privacy agreement, read as the
 * "privacy_agreement" boolean from stable storage. A route with a null path always continues.
 * Without agreement, only the three privacy and agreement pages pass; any other route is
 * interrupted and the privacy screen is started.
 */
package com.tordenix.ppym.main;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteInterceptor;
import chao.android.tools.router.RouteInterceptorCallback;
import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;

@Service(scope = -268435456, disableIntercept = true)
public class PrivacyInterceptor implements RouteInterceptor, IService {
    @Override
    public void intercept(RouteBuilder routeBuilder, RouteInterceptorCallback routeInterceptorCallback) {
        boolean agreement = StorageHelper.getStableStorage().getBoolean("privacy_agreement");

        if (routeBuilder.path == null) {
            routeInterceptorCallback.onContinue(routeBuilder);
            return;
        }

        if (!agreement && !(routeBuilder.path.equals("/main/privacy") || routeBuilder.path.equals("/misc/userAgreement")
                || routeBuilder.path.equals("/misc/privacyPage"))) {
            // "/main/privacy" is on the allowed list, so a route to that page is not interrupted
            // here.
            routeInterceptorCallback.onInterrupt(null);
            SpRouter.getService(MainRouteApi.class).startPrivacy();
        } else {
            routeInterceptorCallback.onContinue(routeBuilder);
        }
    }
}
