package com.tordenix.ppym.btl.base.network.entry;

import com.tordenix.ppym.network.ErrorInfo;

/**
 * An answer whose failure the caller reads itself (login and SMS flows): T is the entry, E the
 * error info.
 */
public class ErrResponse<T, E extends ErrorInfo> extends BaseResponse {

    private T entry;

    public T getEntry() {
        return entry;
    }

    /**
     * The errorInfo object is read as ErrorInfo, which every caller names as E.
     */
    @Override
    @SuppressWarnings("unchecked")
    public E getErrorInfo() {
        return (E) super.getErrorInfo();
    }
}
