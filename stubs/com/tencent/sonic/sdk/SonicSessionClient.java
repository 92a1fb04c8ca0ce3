// Stand-in for VasSonic (com.tencent.sonic:sdk), which no registry serves: a pass-through that lets the WebView load the page itself.
package com.tencent.sonic.sdk;

import android.os.Bundle;

import java.util.HashMap;

/**
 * The app's side of a session: it loads what the session gives it into its WebView. The app's
 * client calls clientReady() once its WebView is set; the session then has it load the url.
 */
public abstract class SonicSessionClient {

    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /**
     * Tells the bound session that the client can show pages. False when no session is bound.
     */
    public boolean clientReady() {
        return session != null && session.onClientReady();
    }

    /**
     * The WebView has finished loading url. The pass-through session has nothing to do then.
     */
    public void pageFinish(String url) {
    }

    /**
     * The session's answer for a resource the WebView is about to fetch: always null, so the
     * WebView fetches it itself.
     */
    public Object requestResource(String url) {
        return null;
    }

    public abstract void loadUrl(String url, Bundle extraData);

    public abstract void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding,
                                             String historyUrl);

    public abstract void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType,
                                                      String encoding, String historyUrl,
                                                      HashMap<String, String> headers);
}
