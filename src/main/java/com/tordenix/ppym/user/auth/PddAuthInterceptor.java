/*
 * Lets a route continue unless the user lacks the Pdd authorisation and the route has opted into
 * the check; in that case PddService decides whether to stop it. The three services are fetched
 * through Spa once per interceptor instance, when it is constructed.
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
import com.tordenix.ppym.services.thirdpartyapi.PddService;

@Service(disableIntercept = true, scope = -268435456)
public class PddAuthInterceptor implements RouteInterceptor, IService {
    private final RouterViewService routerViewService = Spa.getService(RouterViewService.class);
    private final UserService userService = Spa.getService(UserService.class);
    private final PddService pddService = Spa.getService(PddService.class);

    @Override
    public void intercept(RouteBuilder builder, RouteInterceptorCallback callback) {
        // This must run first, because the keyed reads below go through routerViewService after it
        // has been handed this route's extras.
        routerViewService.onCreateRouter(builder.extras);
        // An authorised user passes without any extra being read.
        if(userService.isPddAuthed()) {
            callback.onContinue(builder);
        }else {
            String destination = routerViewService.getRouterString("route.destination");
            boolean checkAuth = routerViewService.getRouterBoolean("checkPddAuth");
            // The route opts in through the checkPddAuth extra or through bit 4 of customFlags.
            // For example, flags 6 give 6 & 4 = 4 and opt in, while flags 3 give 0 and do not.
            if((checkAuth || (builder.customFlags & 4) > 0) && pddService.shouldIntercept(builder.context, destination)) {
                callback.onInterrupt(null);
            }else {
                callback.onContinue(builder);
            }
        }
    }
}
