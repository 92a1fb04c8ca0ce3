/*
 * Guards a route behind an income check. When the route's extras set "checkGains", it fetches the
 * user's total estimated income on the main thread and lets navigation continue only if the total
 * is at least 50. Below that, the route is interrupted and a tips dialog explains why. A failed
 * request, an error or an amount that cannot be parsed also interrupts the route. Routes without
 * the flag pass straight through.
 */
package com.tordenix.ppym.user.fans;

import android.os.Handler;
import android.os.Looper;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteInterceptor;
import chao.android.tools.router.RouteInterceptorCallback;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.common.entry.IncomeInfo;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.RouterViewService;
import com.tordenix.ppym.user.GainsTipsDialog;
import com.tordenix.ppym.utils.BundleBuilder;

@Service(scope = -268435456)
public class CombatTeamInterceptor implements RouteInterceptor, IService {
    @Override
    public void intercept(RouteBuilder builder, RouteInterceptorCallback callback) {
        RouterViewService routerViewService = Spa.getService(RouterViewService.class);
        // The router view service must be loaded with this route's extras before getRouterBoolean
        // can read the flag from them.
        routerViewService.onCreateRouter(builder.extras);
        if (routerViewService.getRouterBoolean("checkGains")) {
            handleRoute(builder, callback);
        } else {
            callback.onContinue(builder);
        }
    }

    private void handleRoute(RouteBuilder builder, RouteInterceptorCallback callback) {
        // Posts the work to the main looper, so the request and any progress UI start on the UI
        // thread whichever thread runs the interceptor.
        new Handler(Looper.getMainLooper()).post(() -> {
            CommonApi api = RequestHelper.obtain(CommonApi.class);
            CommonRequestOptions.Builder<Response<IncomeInfo>> options = api.getMyTotalIncome().options();
            // A context that is a RequestView gets the progress UI and is passed to the callback;
            // any other context uses the callback-only form with no progress UI.
            if (builder.context instanceof RequestView) {
                options.withProgressUI().callback((RequestView) builder.context, new DefaultRequestCallback<Response<IncomeInfo>>() {
                    @Override
                    public void onSuccess(Response<IncomeInfo> response) {
                        handleResponse(response,callback,builder);
                    }

                    @Override
                    public void onFailed(Response<IncomeInfo> response) {
                        super.onFailed(response);
                        // The default failure handling runs first, then the route is stopped with
                        // no exception so navigation does not go ahead.
                        callback.onInterrupt(null);
                    }

                    @Override
                    public void onError(Throwable e, String s) {
                        super.onError(e, s);
                        callback.onInterrupt(null);
                    }
                });
            } else {
                options.callback(new DefaultRequestCallback<Response<IncomeInfo>>() {
                    @Override
                    public void onSuccess(Response<IncomeInfo> response) {
                        handleResponse(response,callback,builder);
                    }

                    @Override
                    public void onFailed(Response<IncomeInfo> response) {
                        super.onFailed(response);
                        callback.onInterrupt(null);
                    }

                    @Override
                    public void onError(Throwable e, String s) {
                        super.onError(e, s);
                        callback.onInterrupt(null);
                    }
                });
            }
        });
    }

    /**
     * Exactly one of onContinue or onInterrupt is called on every path, the catch branch included.
     * For example, "50.00" parses to 50.0 and continues, while "49.9" interrupts and shows the
     * dialog.
     */
    final void handleResponse(Response<IncomeInfo> response, RouteInterceptorCallback callback, RouteBuilder builder) {
        try {
            // A missing entry, or an income string that is null or not a number, throws here and
            // is handled by the catch below.
            float total = Float.parseFloat(response.getEntry().getIncomeTotal());
            if (total >= 50) {
                callback.onContinue(builder);
            } else {
                // The route is interrupted first, then the dialog is shown using the builder's
                // context.
                callback.onInterrupt(null);
                ActivityDialogHelper.show(builder.context, GainsTipsDialog.class, new BundleBuilder()
                        .putString("title", "您的累积预估收益未达50元")
                        .putString("content", "暂时不能查看战队")
                        .build());
            }
        }catch (Exception e){
            callback.onInterrupt(null);
            e.printStackTrace();
        }
    }
}
