/*
 * Tracks the running requests of one view, keyed by tag, together with one live data object per
 * tag. addRequest and removeRequest keep the requests map in step. The listener hears
 * onRequestsStarted when the map goes from empty to non-empty, and onRequestsFinished when it
 * empties again. While any stored request asks for progress UI, a progress dialog is shown through
 * TipsViewService on the listener's activity. The progressShowing flag records whether that dialog
 * is up.
 */
package com.tordenix.ppym.misc.viewdelegate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.network.ObservableLiveData;
import com.tordenix.ppym.network.ObservableResult;
import com.tordenix.ppym.network.RequestOptions;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.RequestViewService;
import com.tordenix.ppym.services.delegateapi.TipsViewService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request state of one view (a new instance per lookup). Nothing is looked up in the
 * constructor: the app-level view creates its instance before Spa is initialised.
 * While a request made with withProgressUI runs, a progress dialog is shown on the activity of
 * the listening view.
 */
@Service(scope = -268435453, disableIntercept = true)
public class RequestViewServiceImpl implements RequestViewService, IService {

    /**
     * Entries are created on demand by getOrCreateLiveData and dropped by removeRequest.
     */
    private final Map<String, ObservableLiveData<ObservableResult<?>>> liveDataMap = new HashMap<>();

    private final Map<String, RequestOptions> requests = new LinkedHashMap<>();

    private RequestsListener requestsListener;

    private TipsViewService tipsViewService;

    private boolean progressShowing;

    @Override
    public ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String tag) {
        ObservableLiveData<ObservableResult<?>> liveData = liveDataMap.get(tag);
        // A tag gets one live data object, and the same object is reused until removeRequest drops
        // it.
        if (liveData == null) {
            liveData = new ObservableLiveData<>();
            liveDataMap.put(tag, liveData);
        }
        return liveData;
    }

    @Override
    public void addRequest(String tag, RequestOptions requestOptions) {
        // The emptiness check runs before put, so only the first of several overlapping requests
        // starts the listener. Re-adding a tag that is already present replaces its options
        // without a second start.
        boolean first = requests.isEmpty();
        // Null options are stored as a default RequestOptions, so hasProgressRequest never reads a
        // null value.
        requests.put(tag, requestOptions != null ? requestOptions : new RequestOptions());
        if (requestOptions != null && requestOptions.isShowProgressUI()) {
            // If no usable activity is found, the dialog is not shown and the flag stays false. A
            // later request with progress UI then tries again.
            showProgress();
        }
        if (first && requestsListener != null) {
            requestsListener.onRequestsStarted();
        }
    }

    @Override
    public void removeRequest(String tag) {
        // The live data is dropped even when the tag was never added. An unknown tag then returns
        // before any callback fires.
        liveDataMap.remove(tag);
        if (requests.remove(tag) == null) {
            return;
        }
        // The dialog stays up while any remaining request still asks for progress. For example,
        // after removing A with B still wanting progress, the dialog stays visible.
        if (progressShowing && !hasProgressRequest()) {
            hideProgress();
        }
        if (requests.isEmpty() && requestsListener != null) {
            requestsListener.onRequestsFinished();
        }
    }

    @Override
    public void setRequestsListener(RequestsListener listener) {
        this.requestsListener = listener;
    }

    private boolean hasProgressRequest() {
        for (RequestOptions options : requests.values()) {
            if (options.isShowProgressUI()) {
                return true;
            }
        }
        return false;
    }

    private void showProgress() {
        if (progressShowing) {
            return;
        }
        Activity activity = listenerActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (tipsViewService == null) {
            // The service is looked up only on first use, because Spa may not be ready when the
            // instance is constructed.
            tipsViewService = Spa.getService(TipsViewService.class);
        }
        tipsViewService.bindActivity(activity);
        tipsViewService.showProgressDialog();
        progressShowing = true;
    }

    private void hideProgress() {
        progressShowing = false;
        // hideProgress is reached only while progressShowing is true. showProgress always sets
        // tipsViewService before raising that flag, so it is non-null here.
        tipsViewService.hideProgressDialog();
        tipsViewService.unbindActivity();
    }

    /**
     * The activity of the view that listens to this instance, if it has one.
     */
    private Activity listenerActivity() {
        Context context = null;
        if (requestsListener instanceof Activity) {
            return (Activity) requestsListener;
        }
        if (requestsListener instanceof RequestView) {
            context = ((RequestView) requestsListener).getContext();
        }
        // The ContextWrapper chain is unwrapped until an Activity appears, which covers a view
        // whose context is a theme wrapper around its activity. A listener that is neither an
        // Activity nor a RequestView gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
