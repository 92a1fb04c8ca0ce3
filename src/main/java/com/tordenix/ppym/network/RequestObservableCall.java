/*
 * Each callback(...) call first moves itself to the main thread, gives up if the owner is already
 * destroyed, and then subscribes a fresh RequestObserver under a unique tag. That observer is both
 * the Rx observer and a lifecycle observer. onSubscribe registers the tag with the view and
 * publishes loading; onNext or onError publishes the outcome and calls the callback; finish then
 * unregisters everything, once. ON_DESTROY disposes the subscription, and a finished or cancelled
 * observer ignores any later event.
 */
package com.tordenix.ppym.network;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * One Retrofit call as an Observable. Each callback(...) runs the request once: on an io thread,
 * with the answer delivered on the main thread to the callback, unless the view's lifecycle owner
 * has been destroyed by then. While it runs, the request is registered with the view, whose live
 * data for the request's tag follows its state.
 */
public class RequestObservableCall<T> {

    /**
     * Shared by every call of every type, so tags stay distinct even when the same request runs
     * twice at once, e.g. name "GET /user" gives "GET /user#1", then "GET /user#2".
     */
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final Observable<T> observable;

    private final String name;

    public RequestObservableCall(Observable<T> observable, String name) {
        this.observable = observable;
        this.name = name;
    }

    /**
     * view may be null: the request then runs with no lifecycle binding and no progress UI.
     */
    public void callback(RequestView view, RequestOptions options, Callback<T> callback) {
        // Views, live data and lifecycles are touched on the main thread only.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posts the whole call and returns at once, so on a background thread the request
            // starts later and its tag is made only when it runs on the main thread.
            AndroidSchedulers.mainThread().scheduleDirect(() -> callback(view, options, callback));
            return;
        }
        LifecycleOwner owner = view != null ? view.getLifecycleOwner() : null;
        // With an owner already destroyed nothing is subscribed or registered, and the callback is
        // never called.
        if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        String tag = name + "#" + SEQUENCE.incrementAndGet();
        // Missing options become a default RequestOptions, whose showProgressUI is false.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<>(view, owner, tag, options != null ? options : new RequestOptions(), callback));
    }

    private static final class RequestObserver<T> implements Observer<T>, LifecycleEventObserver {
        private final RequestView view;
        private final LifecycleOwner owner;
        private final String tag;
        private final RequestOptions options;
        private final Callback<T> callback;
        /**
         * Stays null when there is no view or the view gives no live data; publish then does
         * nothing.
         */
        private ObservableLiveData<ObservableResult<?>> liveData;
        private Disposable disposable;
        private boolean cancelled;
        private boolean finished;

        RequestObserver(RequestView view, LifecycleOwner owner, String tag, RequestOptions options, Callback<T> callback) {
            this.view = view;
            this.owner = owner;
            this.tag = tag;
            this.options = options;
            this.callback = callback;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            // With subscribeOn, onSubscribe runs on the subscribing thread, which callback has
            // made the main thread, so the lifecycle and the view are touched there.
            disposable = d;
            if (owner != null) {
                owner.getLifecycle().addObserver(this);
            }
            if (view != null) {
                view.addRequest(tag, options);
                liveData = view.getOrCreateLiveData(tag);
                if (liveData != null) {
                    liveData.publish(ObservableResult.loading());
                }
            }
        }

        @Override
        public void onNext(@NonNull T t) {
            // Only the first outcome is delivered: after onNext has finished the observer, a later
            // onError or onNext is ignored.
            if (isDropped()) {
                return;
            }
            // Live data gets the result before the callback runs, and the finally unregisters the
            // request even if the callback throws.
            publish(ObservableResult.success(t));
            try {
                if (callback != null) {
                    callback.onSuccess(t);
                }
            } finally {
                finish();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onError(@NonNull Throwable e) {
            if (isDropped()) {
                return;
            }
            try {
                if (e instanceof FailRequestException) {
                    // The body carried by the exception is passed on as T to both the live data
                    // and onFailed.
                    T data = (T) ((FailRequestException) e).getData();
                    publish(ObservableResult.failed(data, e.getMessage()));
                    if (callback != null) {
                        callback.onFailed(data);
                    }
                } else if (e instanceof RequestException) {
                    publish(ObservableResult.error(e, e.getMessage()));
                    RequestExceptionHandler handler = RequestServer.getRequestExceptionHandler();
                    // The global handler may consume the exception; the live data still receives
                    // the error, but the callback is skipped when it is handled.
                    boolean handled = handler != null && handler.handleException((RequestException) e);
                    if (!handled && callback != null) {
                        callback.onError(e, e.getMessage());
                    }
                } else {
                    // Any other throwable gets a user-facing message chosen by its type.
                    String message = errorMessage(e);
                    publish(ObservableResult.error(e, message));
                    if (callback != null) {
                        callback.onError(e, message);
                    }
                }
            } finally {
                finish();
            }
        }

        @Override
        public void onComplete() {
            // If the observable completes without a value, no callback method runs; the request is
            // only unregistered.
            finish();
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Set before disposing, so results already queued for the main thread are dropped
                // by isDropped.
                cancelled = true;
                if (disposable != null) {
                    disposable.dispose();
                }
                finish();
            }
        }

        /**
         * The lifecycle check also drops events when the owner is destroyed but this observer has
         * not yet received ON_DESTROY.
         */
        private boolean isDropped() {
            return finished
                    || cancelled
                    || (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED);
        }

        private void publish(ObservableResult<?> result) {
            if (liveData != null) {
                liveData.publish(result);
            }
        }

        /**
         * Reached from onNext, onError, onComplete and ON_DESTROY; the flag makes removeRequest
         * run at most once per tag, keeping the view's running requests balanced.
         */
        private void finish() {
            if (finished) {
                return;
            }
            finished = true;
            if (owner != null) {
                owner.getLifecycle().removeObserver(this);
            }
            if (view != null) {
                view.removeRequest(tag);
            }
        }
    }

    /**
     * An HttpException's message includes its status, e.g. 503 gives the text ending "(503)"; an
     * IOException's depends on whether a network is connected; otherwise the throwable's own
     * message, or a generic text when it has none.
     */
    private static String errorMessage(Throwable t) {
        if (t instanceof HttpException) {
            return "服务器异常(" + ((HttpException) t).code() + ")";
        }
        if (t instanceof IOException) {
            return RequestUtil.isNetWorkAvailable() ? "网络连接失败，请稍后重试" : "网络不可用，请检查网络设置";
        }
        if (t instanceof JsonParseException) {
            return "数据解析失败";
        }
        return t.getMessage() != null ? t.getMessage() : "请求失败";
    }

    /**
     * At most one method runs per callback(...) call, on the main thread; none runs if the owner
     * is destroyed first or the observable completes empty.
     */
    public interface Callback<T> {

        void onSuccess(T t);

        void onFailed(T t);

        void onError(Throwable throwable, String message);
    }
}
