/*
 * Immutable snapshot of a request's state, made only through the four static factories; each
 * factory fills just the fields its state uses, and the rest stay null.
 */
package com.tordenix.ppym.network;

/**
 * State of one request as published to its RequestView's live data: running, then one outcome.
 */
public class ObservableResult<T> {

    /**
     * The possible values of getState(); because the constructor is private, no other value can
     * occur.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_ERROR = 3;

    private final int state;
    private final T data;
    private final Throwable error;
    private final String message;

    private ObservableResult(int state, T data, Throwable error, String message) {
        this.state = state;
        this.data = data;
        this.error = error;
        this.message = message;
    }

    public static <T> ObservableResult<T> loading() {
        return new ObservableResult<>(STATE_LOADING, null, null, null);
    }

    public static <T> ObservableResult<T> success(T data) {
        return new ObservableResult<>(STATE_SUCCESS, data, null, null);
    }

    /**
     * failed keeps the server's body alongside the message, while error carries no data, only the
     * throwable.
     */
    public static <T> ObservableResult<T> failed(T data, String message) {
        return new ObservableResult<>(STATE_FAILED, data, null, message);
    }

    public static <T> ObservableResult<T> error(Throwable error, String message) {
        return new ObservableResult<>(STATE_ERROR, null, error, message);
    }

    public int getState() {
        return state;
    }

    /**
     * FAILED and ERROR count as finished too, so this only tells whether the request is still
     * running.
     */
    public boolean isFinished() {
        return state != STATE_LOADING;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
