// Stand-in for VasSonic (com.tencent.sonic:sdk), which no registry serves: a pass-through that lets the WebView load the page itself.
package com.tencent.sonic.sdk;

/**
 * Engine-wide settings; the pass-through engine has none to set.
 */
public class SonicConfig {

    private SonicConfig() {
    }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
