package com.tordenix.ppym.btl.base.network;

import com.tordenix.ppym.network.RequestObservableCall;

/**
 * A callback that shows nothing by itself: failures and errors are left to the caller.
 */
public abstract class RequestCallback<T> implements RequestObservableCall.Callback<T> {

    @Override
    public void onFailed(T t) {
    }

    @Override
    public void onError(Throwable throwable, String message) {
    }
}
