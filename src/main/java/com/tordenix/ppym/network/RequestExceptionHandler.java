/*
 * Declares the error codes a failed request can carry, and one callback that reports whether it
 * handled a RequestException.
 */
package com.tordenix.ppym.network;

public interface RequestExceptionHandler {

    int FATAL_ERROR = -1;

    int REMOTE_ERROR = -2;

    int NOT_LOGIN = 99990010;

    int LOGIN_EXPIRED = 99990008;

    // 淘宝的授权过期
    int TB_AUTH_FAILURE = 10030020;

    // 拼多多的授权过期
    int PDD_AUTH_FAILURE = 10030021;

    int VERIFY_CODE_REACH_DAILY_LIMIT = 10030015;

    boolean handleException(RequestException e);

}
