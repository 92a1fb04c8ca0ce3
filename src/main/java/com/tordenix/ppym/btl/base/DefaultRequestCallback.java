package com.tordenix.ppym.btl.base;

import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.network.entry.BaseResponse;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.delegateapi.TipsViewService;

/**
 * A callback that shows failures itself: the server's message on onFailed, the error message on
 * onError. Subclasses implement onSuccess and may call super for the default tip.
 */
public abstract class DefaultRequestCallback<T> implements RequestObservableCall.Callback<T> {

    @Override
    public void onFailed(T t) {
        String message = null;
        if (t instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) t;
            ErrorInfo errorInfo = response.getErrorInfo();
            if (errorInfo != null) {
                message = errorInfo.getMessage();
            }
            if (TextUtils.isEmpty(message)) {
                message = response.getMessage();
            }
        }
        showError(message);
    }

    @Override
    public void onError(Throwable throwable, String message) {
        showError(message);
    }

    private void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            Spa.getService(TipsViewService.class).showError(message);
        }
    }
}
