package com.tordenix.ppym.services.delegateapi;

import chao.java.tools.servicepool.IService;

import com.tordenix.ppym.network.ObservableLiveData;
import com.tordenix.ppym.network.ObservableResult;
import com.tordenix.ppym.network.RequestOptions;

/**
 * The request side of a RequestView: each view holds its own instance, which keeps the view's
 * running requests and their live data, and tells the listener when requests start and finish.
 */
public interface RequestViewService extends IService {

    ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String tag);

    void addRequest(String tag, RequestOptions requestOptions);

    void removeRequest(String tag);

    void setRequestsListener(RequestsListener listener);

    interface RequestsListener {
        /**
         * The first of the view's requests started.
         */
        void onRequestsStarted();

        /**
         * The view's last running request finished.
         */
        void onRequestsFinished();
    }
}
