package com.tordenix.ppym.user.mine;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteInterceptor;
import chao.android.tools.router.RouteInterceptorCallback;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteBuilderTempStorageService;

/**
 * Routes with bit 16 of customFlags open only after the user has verified the phone:
 * VerifyPhoneActivity clears the bit, adds the sign and opens the stored route.
 */
@Service(scope = -268435456)
public class VerifyPhoneInterceptor implements RouteInterceptor, IService {

    @Override
    public void intercept(RouteBuilder builder, RouteInterceptorCallback callback) {
        if ((builder.customFlags & 16) == 0) {
            callback.onContinue(builder);
            return;
        }
        callback.onInterrupt(null);
        String key = Spa.getService(RouteBuilderTempStorageService.class).put(builder);
        SpRouter.getService(MineRouterApi.class).startVerifyPhone(key);
    }
}
