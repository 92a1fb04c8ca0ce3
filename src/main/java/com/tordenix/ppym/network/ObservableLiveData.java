package com.tordenix.ppym.network;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data of one request tag. publish may be called from any thread.
 */
public class ObservableLiveData<T> extends MutableLiveData<T> {

    public void publish(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
