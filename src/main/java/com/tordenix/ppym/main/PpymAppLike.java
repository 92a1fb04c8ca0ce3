/*
 * Acts as the application delegate under the Tinker patch loader. It installs Tinker when the base
 * context attaches, then in onCreate starts the Spa service pool, moves its own lifecycle to
 * RESUMED and registers the activity lifecycle callback service with itself as the request view.
 * It also sets the default refresh header and starts the Flutter service. The request methods
 * forward to a RequestViewService taken from the pool, which lets the app object serve as both a
 * RequestView and a LifecycleOwner.
 */
package com.tordenix.ppym.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import chao.android.tools.servicepool.Spa;

import com.google.common.base.Stopwatch;
import com.tordenix.ppym.flutterservice.FlutterService;
import com.tordenix.ppym.network.ObservableLiveData;
import com.tordenix.ppym.network.ObservableResult;
import com.tordenix.ppym.network.RequestOptions;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.RequestViewService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.tinker.TinkerApplicationLike;

import java.util.concurrent.TimeUnit;

public class PpymAppLike extends TinkerApplicationLike implements RequestView, LifecycleOwner {

    /**
     * Set in the constructor and read by onCreate and getContext, so neither may run before
     * construction.
     */
    private static Application sApp;

    private final RequestViewService requestViewService = Spa.getService(RequestViewService.class);

    /**
     * Stays INITIALIZED until onCreate sets RESUMED, so observers bound to this owner get no
     * events before then.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public PpymAppLike(Application app, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(app, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
        sApp = app;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Stopwatch started = Stopwatch.createStarted();

        // Must run before the getService lookups that follow in this method.
        Spa.init(sApp);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);

        // Prints the pool startup time in milliseconds to standard output.
        System.out.println("spa init spent: " + started.elapsed(TimeUnit.MILLISECONDS));

        GlobalActivityLifecycleCallback service = Spa.getService(GlobalActivityLifecycleCallback.class);

        System.out.println(service.getClass().getName());

        // The request view is set before registration, so callbacks from activities created later
        // already have it.
        service.setRequestView(this);

        sApp.registerActivityLifecycleCallbacks(service);

        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new PicsHeader(sApp, null, 0));

        Spa.getService(FlutterService.class).init(sApp);
    }

    @Override
    public void onBaseContextAttached(Context base) {

        super.onBaseContextAttached(base);

        // Runs at base context attachment, which comes before onCreate.
        Beta.installTinker(this);
    }

    @Override
    public Context getContext() {
        return sApp;
    }

    @Override
    public ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String tag) {
        return requestViewService.getOrCreateLiveData(tag);
    }

    @Override
    public void addRequest(String tag, RequestOptions requestOptions) {
        requestViewService.addRequest(tag, requestOptions);
    }

    @Override
    public void removeRequest(String tag) {
        requestViewService.removeRequest(tag);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
