package com.tordenix.ppym.network;

/**
 * Unchecked, so Retrofit converters can throw it. The code and message come from the server's
 * errorInfo; a message set here replaces the cause's message.
 */
public class RequestException extends RuntimeException {

    private int code;

    private String message;

    public RequestException(Throwable cause) {
        super(cause);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
