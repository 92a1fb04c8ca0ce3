/*
 * Callback for the splash ad: it is shown, clicked, fails with a code and message, or closes.
 */
package com.tordenix.ppym.services.thirdpartyapi.ad;

/**
 * 开屏广告回调
 */
public interface ADOSETListener {
    void onShow();

    void onClick();

    void onError(String code, String msg);

    void onClose();
}
