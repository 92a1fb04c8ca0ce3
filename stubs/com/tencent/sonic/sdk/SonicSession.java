// Stand-in for VasSonic (com.tencent.sonic:sdk), which no registry serves: a pass-through that lets the WebView load the page itself.
package com.tencent.sonic.sdk;

/**
 * One page load. It fetches and caches nothing: when its client is ready it has the client load
 * the url, and the WebView fetches the page and everything in it.
 */
public class SonicSession {

    private final String url;
    private final SonicSessionConfig config;
    private SonicSessionClient sessionClient;
    private boolean destroyed;

    SonicSession(String url, SonicSessionConfig config) {
        this.url = url;
        this.config = config;
    }

    /**
     * Binds the client that shows this session's page. A session takes one client, and none after
     * it is destroyed.
     */
    public boolean bindClient(SonicSessionClient client) {
        if (destroyed || client == null || sessionClient != null) {
            return false;
        }
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    public void destroy() {
        destroyed = true;
        if (sessionClient != null) {
            sessionClient.bindSession(null);
            sessionClient = null;
        }
    }

    /**
     * The client can show pages now: it loads the url.
     */
    boolean onClientReady() {
        if (destroyed || sessionClient == null) {
            return false;
        }
        sessionClient.loadUrl(url, null);
        return true;
    }
}
