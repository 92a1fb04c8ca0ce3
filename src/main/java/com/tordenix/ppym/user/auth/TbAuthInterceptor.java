/*
 * Lets every route through once Tb authorisation is stored. Otherwise it reads the route's
 * arguments and asks AlibcService whether to stop routes that request the check.
 */
package com.tordenix.ppym.user.auth;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteInterceptor;
import chao.android.tools.router.RouteInterceptorCallback;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.delegateapi.RouterViewService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;

/**
 * Routes that set checkTbAuth, or bit 2 of customFlags, need Taobao authorisation first.
 */
@Service(disableIntercept = true, scope = -268435456)
public class TbAuthInterceptor implements RouteInterceptor, IService {
    private final RouterViewService routerViewService = Spa.getService(RouterViewService.class);
    private final UserService userService = Spa.getService(UserService.class);

    @Override
    public void intercept(RouteBuilder builder, RouteInterceptorCallback callback) {
        if (userService.isTbAuthed()) {
            callback.onContinue(builder);
            return;
        }
        // Loads this route's extras into routerViewService before the reads below, which take the
        // route arguments from it.
        routerViewService.onCreateRouter(builder.extras);
        String destination = routerViewService.getRouterString("route.destination");
        boolean checkAuth = routerViewService.getRouterBoolean("checkTbAuth");
        // Tests bit value 2: customFlags 6 gives 6 & 2 = 2 and asks, while 4 gives 0 and does not.
        // Short-circuiting means AlibcService is consulted only when a flag requests it, and its
        // true stops the route.
        if ((checkAuth || (builder.customFlags & 2) > 0)
                && Spa.getService(AlibcService.class).shouldIntercept(builder.context, destination)) {
            callback.onInterrupt(null);
        } else {
            callback.onContinue(builder);
        }
    }
}
