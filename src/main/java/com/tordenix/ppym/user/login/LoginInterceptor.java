package com.tordenix.ppym.user.login;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteInterceptor;
import chao.android.tools.router.RouteInterceptorCallback;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;

/**
 * Routes with bit 1 of customFlags need a logged-in user: a logged-out user gets the login page,
 * which opens the route once the login is done.
 */
@Service(scope = -268435456)
public class LoginInterceptor implements RouteInterceptor, IService {

    @Override
    public void intercept(RouteBuilder builder, RouteInterceptorCallback callback) {
        if ((builder.customFlags & 1) == 0 || Spa.getService(UserService.class).hasLogin()) {
            callback.onContinue(builder);
            return;
        }
        callback.onInterrupt(null);
        SpRouter.getService(LoginRouterApi.class).startLogin(builder);
    }
}
