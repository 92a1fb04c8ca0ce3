/*
 * Collects per-request options in a builder and hands them, with the view and the callback, to the
 * call it wraps.
 */
package com.tordenix.ppym.btl.base.network;

import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.network.RequestOptions;
import com.tordenix.ppym.network.RequestView;

public class CommonRequestOptions extends RequestOptions {

    /**
     * Options of one call, sent with callback(...).
     */
    public static class Builder<T> {
        private final ObservableCall<T> call;
        /**
         * Each builder owns one options object. withProgressUI changes it before callback sends
         * it.
         */
        private final CommonRequestOptions options = new CommonRequestOptions();

        /**
         * Package-private: builders are created only from code in this package.
         */
        Builder(ObservableCall<T> call) {
            this.call = call;
        }

        /**
         * The view shows its progress UI while the request runs.
         */
        public Builder<T> withProgressUI() {
            options.setShowProgressUI(true);
            return this;
        }

        public void callback(RequestView view, RequestObservableCall.Callback<T> callback) {
            call.callback(view, options, callback);
        }

        public void callback(RequestObservableCall.Callback<T> callback) {
            // Passes null as the view.
            callback(null, callback);
        }
    }
}
