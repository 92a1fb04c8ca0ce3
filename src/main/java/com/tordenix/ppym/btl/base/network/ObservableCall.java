package com.tordenix.ppym.btl.base.network;

import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.network.RequestView;

import io.reactivex.Observable;

/**
 * Return type of every API method. Nothing is sent until a callback is given.
 */
public class ObservableCall<T> extends RequestObservableCall<T> {

    public ObservableCall(Observable<T> observable, String name) {
        super(observable, name);
    }

    public CommonRequestOptions.Builder<T> options() {
        return new CommonRequestOptions.Builder<>(this);
    }

    /**
     * view may be null: no lifecycle binding and no progress UI then.
     */
    public void callback(RequestView view, RequestObservableCall.Callback<T> callback) {
        callback(view, new CommonRequestOptions(), callback);
    }

    public void callback(RequestObservableCall.Callback<T> callback) {
        callback(null, new CommonRequestOptions(), callback);
    }
}
