package com.tordenix.ppym.network;

/**
 * A business failure: the request went through and the server said no. It carries the converted
 * response, which the callback receives in onFailed.
 */
public class FailRequestException extends RequestException {

    private Object data;

    public FailRequestException(Throwable cause) {
        super(cause);
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
