/*
 * Spreads the BaseActivity setup across fragment callbacks. onCreate stores the application in ENV
 * if unset and registers for request events, and onCreateView loads the arguments into the router,
 * binds tips to the host activity and inflates the binding. onViewCreated then calls setupView.
 * onDestroyView releases the router and tips, so both follow the view's lifetime rather than the
 * fragment's. Request calls go to requestViewService, and Fragment's own getContext satisfies
 * RequestView; it returns null while the fragment is detached.
 */
package com.tordenix.ppym.btl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.serviceapi.RouteService;

/**
 * Fragment base with the same contract as BaseActivity: the subclass ViewBinding is inflated in
 * onCreateView, routerViewService reads the fragment arguments, and setupView gets the binding.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements RequestView, RequestViewService.RequestsListener {

    private final RequestViewService requestViewService = Spa.getService(RequestViewService.class);
    private final ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);
    protected final TipsViewService tipsViewService = Spa.getService(TipsViewService.class);
    protected final RouterViewService routerViewService = Spa.getService(RouterViewService.class);
    protected final RouteService routeService = Spa.getService(RouteService.class);
    protected final LoggerService loggerService = Spa.getService(LoggerService.class);
    protected final OssService ossService = Spa.getService(OssService.class);
    protected final BuildService buildService = Spa.getService(BuildService.class);
    protected VB viewBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded against a missing host; in that case ENV stays unset for a later screen to fill.
        if (ENV.application == null && getActivity() != null) {
            ENV.application = getActivity().getApplication();
        }
        requestViewService.setRequestsListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Missing arguments are passed as an empty Bundle, so the router never receives null.
        routerViewService.onCreateRouter(arguments != null ? arguments : new Bundle());
        if (getActivity() != null) {
            tipsViewService.bindActivity(getActivity());
        }
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        viewBinding = viewBindingDelegateService.inflate(inflater, container, false, viewBindingClass());
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewBinding was set in onCreateView, so setupView sees the inflated views once the view
        // exists.
        setupView(viewBinding);
    }

    @Override
    public void onDestroyView() {
        // Runs on every view teardown; a back-stack fragment whose view is rebuilt reloads its
        // arguments and rebinds tips in onCreateView.
        super.onDestroyView();
        routerViewService.onDestroyRouter();
        tipsViewService.unbindActivity();
    }

    protected abstract Class<VB> viewBindingClass();

    public abstract void setupView(VB viewBinding);

    public VB getViewBinding() {
        return viewBinding;
    }

    protected <T extends ViewBinding> T inflate(@NonNull Class<T> clazz) {
        // getContext is null while detached, which would make LayoutInflater.from fail, so call
        // this only while attached.
        return viewBindingDelegateService.inflate(LayoutInflater.from(getContext()), clazz);
    }

    protected <T extends ViewBinding> T inflate(@NonNull Class<T> clazz, @NonNull ViewGroup root) {
        return viewBindingDelegateService.inflate(LayoutInflater.from(getContext()), root, false, clazz);
    }

    protected <T extends ViewBinding> T bind(@NonNull Class<T> clazz, @NonNull View root) {
        return viewBindingDelegateService.bind(root, clazz);
    }

    /**
     * Drops the action silently when detached.
     */
    public void runOnUiThread(Runnable action) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(action);
        }
    }

    //================================RequestView================================================

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The fragment itself, not its view lifecycle owner, is returned, so observers stay
        // registered after onDestroyView until the fragment is destroyed.
        return this;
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
