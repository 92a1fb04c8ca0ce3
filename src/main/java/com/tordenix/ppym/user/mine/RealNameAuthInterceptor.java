/*
 * Route interceptor that gates flagged routes on the server's real-name status. Unflagged routes
 * continue at once. Flagged ones wait for getRealNameAuth: on true they continue; otherwise they
 * are interrupted, stored in RouteBuilderTempStorageService, and replaced by the real-name screen,
 * which receives the storage key. A failed or errored request interrupts the route without storing
 * it.
 */
package com.tordenix.ppym.user.mine;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteInterceptor;
import chao.android.tools.router.RouteInterceptorCallback;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteBuilderTempStorageService;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;

/**
 * Routes with bit 8 of customFlags need a real-name authenticated user. Otherwise the route is
 * stored and real-name authentication opens first (after phone verification); it opens the route
 * with bit 8 cleared once done.
 */
@Service(scope = -268435456)
public class RealNameAuthInterceptor implements RouteInterceptor, IService {

    @Override
    public void intercept(RouteBuilder builder, RouteInterceptorCallback callback) {
        // Mask test: customFlags 24 gives 24 & 8 = 8 and is checked, while 16 gives 0 and
        // continues unchanged.
        if ((builder.customFlags & 8) == 0) {
            callback.onContinue(builder);
            return;
        }
        RequestHelper.obtain(MineRequestApi.class).getRealNameAuth()
                .callback(new DefaultRequestCallback<Response<Boolean>>() {
                    @Override
                    public void onSuccess(Response<Boolean> response) {
                        // Only an entry equal to Boolean.TRUE passes; both false and a null entry
                        // lead to authentication.
                        if (Boolean.TRUE.equals(response.getEntry())) {
                            callback.onContinue(builder);
                        } else {
                            // The route stops here, and only the stored builder remains to reopen
                            // it.
                            callback.onInterrupt(null);
                            String key = Spa.getService(RouteBuilderTempStorageService.class).put(builder);
                            SpRouter.getService(MineRouterApi.class).startRealNameAuth(key);
                        }
                    }

                    @Override
                    public void onFailed(Response<Boolean> response) {
                        super.onFailed(response);
                        // Nothing is stored and no screen opens, so the route is dropped after the
                        // default failure handling.
                        callback.onInterrupt(null);
                    }

                    @Override
                    public void onError(Throwable throwable, String message) {
                        super.onError(throwable, message);
                        callback.onInterrupt(null);
                    }
                });
    }
}
