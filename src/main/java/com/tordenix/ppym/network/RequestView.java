package com.tordenix.ppym.network;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen (or the app) that requests run for: callbacks stop once its lifecycle owner is
 * destroyed, and its running requests drive its progress UI.
 */
public interface RequestView {

    Context getContext();

    LifecycleOwner getLifecycleOwner();

    ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String tag);

    void addRequest(String tag, RequestOptions requestOptions);

    void removeRequest(String tag);
}
