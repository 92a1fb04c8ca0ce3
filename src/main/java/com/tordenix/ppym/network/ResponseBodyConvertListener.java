package com.tordenix.ppym.network;

/**
 * Sees every response body around its conversion; throwing fails the request with that exception.
 */
public interface ResponseBodyConvertListener {

    void onResponseBodyBeforeConvert(String content) throws RequestException;

    void onResponseBodyAfterConvert(String content, Object body) throws RequestException;
}
