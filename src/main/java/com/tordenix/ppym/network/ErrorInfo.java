package com.tordenix.ppym.network;

/**
 * The "errorInfo" object of a response. responseCode is a decimal string.
 */
public class ErrorInfo {

    private String responseCode;

    private String message;

    public String getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }
}
