/*
 * Builds each screen in a fixed onCreate order from services fetched from the Spa pool: it stores
 * the application in ENV if unset, loads the route extras, registers for request events and binds
 * tips. It then inflates the subclass binding, sets it as content, colours the status bar and
 * finally calls setupView. RequestView calls are forwarded to requestViewService. onNewIntent
 * reloads the route extras, and onDestroy releases the router and the tips binding. The status bar
 * helpers handle colour, icon contrast and drawing content under the bar.
 */
package com.tordenix.ppym.btl.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.utils.ENV;
import com.tordenix.ppym.network.ObservableLiveData;
import com.tordenix.ppym.network.ObservableResult;
import com.tordenix.ppym.network.RequestOptions;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.RequestViewService;
import com.tordenix.ppym.services.delegateapi.RouterViewService;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.serviceapi.RouteService;

/**
 * Screen base: inflates the subclass ViewBinding, reads the route extras into routerViewService,
 * binds the tips service to this activity and tracks the requests made for it, then hands the
 * binding to setupView.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements RequestView, RequestViewService.RequestsListener {

    /**
     * Each service is looked up when the activity object is constructed, so all are available
     * before onCreate runs.
     */
    private final RequestViewService requestViewService = Spa.getService(RequestViewService.class);
    private final ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);
    protected final TipsViewService tipsViewService = Spa.getService(TipsViewService.class);
    protected final RouterViewService routerViewService = Spa.getService(RouterViewService.class);
    protected final RouteService routeService = Spa.getService(RouteService.class);
    protected final LoggerService loggerService = Spa.getService(LoggerService.class);
    protected final OssService ossService = Spa.getService(OssService.class);
    /**
     * Null until onCreate inflates it; it is assigned before setupView is called.
     */
    protected VB viewBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first screen created while ENV.application is still null sets it; later screens
        // leave it unchanged.
        if (ENV.application == null) {
            ENV.application = getApplication();
        }
        // Route values must be readable in setupView.
        routerViewService.onCreateRouter(getIntent().getExtras());
        // Registers this activity to receive onRequestsStarted and onRequestsFinished from the
        // request service.
        requestViewService.setRequestsListener(this);
        // Bound before setupView, so setup code can already show tips for this activity.
        tipsViewService.bindActivity(this);

        // The subclass supplies the binding class through viewBindingClass, and its root becomes
        // the content view.
        viewBinding = viewBindingDelegateService.inflate(getLayoutInflater(), viewBindingClass());
        setContentView(viewBinding.getRoot());
        // Applied after setContentView and before setupView, so a subclass can change the colour
        // in setupView or by overriding defaultStatusBarColor.
        setStatusBarColor(defaultStatusBarColor());
        setupView(viewBinding);
    }

    /**
     * A screen brought back with new extras (singleTop / CLEAR_TOP) reads them from then on.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that first created the
        // screen.
        setIntent(intent);
        routerViewService.onCreateRouter(intent.getExtras());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and undoes the router and tips setup from onCreate.
        routerViewService.onDestroyRouter();
        tipsViewService.unbindActivity();
    }

    /**
     * Must return the concrete binding class; onCreate inflates it through
     * viewBindingDelegateService.
     */
    protected abstract Class<VB> viewBindingClass();

    /**
     * Called once per onCreate, after the content view, route extras and status bar are already
     * set.
     */
    public abstract void setupView(VB viewBinding);

    public VB getViewBinding() {
        return viewBinding;
    }

    protected <T extends ViewBinding> T inflate(@NonNull Class<T> clazz) {
        return viewBindingDelegateService.inflate(LayoutInflater.from(this), clazz);
    }

    protected <T extends ViewBinding> T inflate(@NonNull Class<T> clazz, @NonNull ViewGroup root) {
        // Inflated against root for its layout params but not attached (attachToRoot false); the
        // caller adds it.
        return viewBindingDelegateService.inflate(LayoutInflater.from(this), root, false, clazz);
    }

    protected <T extends ViewBinding> T bind(@NonNull Class<T> clazz, @NonNull View root) {
        return viewBindingDelegateService.bind(root, clazz);
    }

    //================================status bar================================================

    /**
     * Status bar colour applied when the screen is created. White by default.
     */
    protected int defaultStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * Colours the status bar. A light opaque colour switches the status bar icons to dark, a dark
     * one back to light; a transparent colour leaves the icons as they are.
     */
    protected void setStatusBarColor(int color) {
        Window window = getWindow();
        // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M); below that only the colour
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Color.alpha(color) > 0) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Alpha is forced opaque so only RGB decides, e.g. 0x80FFFFFF is judged as white
            // (luminance 1.0 > 0.5) and gets dark icons.
            if (ColorUtils.calculateLuminance(color | 0xFF000000) > 0.5) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Lays the content out under a transparent status bar (the screen pads its top bar by
     * getStatusBarHeight), or gives the bar its own space and default colour again.
     */
    protected void setStatusBarTranslucent(boolean translucent) {
        Window window = getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (translucent) {
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps
            // the reported insets steady while bars change.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decor.setSystemUiVisibility(flags);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            decor.setSystemUiVisibility(flags);
            // Goes through setStatusBarColor so both the colour and the icon contrast are
            // restored.
            setStatusBarColor(defaultStatusBarColor());
        }
    }

    /**
     * Height of the system status bar in pixels (24dp when the system does not say).
     */
    protected int getStatusBarHeight(Context context) {
        // Looks up the platform dimen by name; getIdentifier returns 0 when no such resource
        // exists.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            int height = context.getResources().getDimensionPixelSize(resId);
            if (height > 0) {
                return height;
            }
        }
        // The 24dp fallback uses this context's density, e.g. 72px at density 3.0; the int cast
        // truncates.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    }

    //================================RequestView================================================

    @Override
    public Context getContext() {
        // The activity serves as both the request context and the lifecycle owner.
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String tag) {
        // requestViewService owns the live data for each tag; this activity only forwards the
        // calls.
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

    /**
     * No-op by default; subclasses override it to react when requests start or finish.
     */
    @Override
    public void onRequestsStarted() {

    }

    @Override
    public void onRequestsFinished() {

    }
}
