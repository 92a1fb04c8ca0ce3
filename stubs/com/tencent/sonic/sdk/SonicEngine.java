// Stand-in for VasSonic (com.tencent.sonic:sdk), which no registry serves: a pass-through that lets the WebView load the page itself.
package com.tencent.sonic.sdk;

/**
 * The one engine of the process, made with the app's runtime. It opens a session for each url the
 * runtime calls a Sonic url.
 */
public class SonicEngine {

    private static SonicEngine sInstance;

    private final SonicRuntime runtime;
    private final SonicConfig config;

    private SonicEngine(SonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    /**
     * Whether the engine has been created, so that getInstance may be called.
     */
    public static synchronized boolean isGetInstanceAllowed() {
        return sInstance != null;
    }

    /**
     * Creates the engine once; later calls return the existing one.
     */
    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (sInstance == null) {
            sInstance = new SonicEngine(runtime, config);
        }
        return sInstance;
    }

    public static synchronized SonicEngine getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("SonicEngine.createInstance has not been called");
        }
        return sInstance;
    }

    /**
     * A new session for the url, or null when the url is empty or the runtime does not call it a
     * Sonic url.
     */
    public SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        if (url == null || url.isEmpty() || !runtime.isSonicUrl(url)) {
            return null;
        }
        return new SonicSession(url, sessionConfig);
    }
}
