// Stand-in for VasSonic (com.tencent.sonic:sdk), which no registry serves: a pass-through that lets the WebView load the page itself.
package com.tencent.sonic.sdk;

/**
 * Settings of one session: its mode and whether a local server may answer for it. A
 * pass-through session serves nothing itself, whatever they say.
 */
public class SonicSessionConfig {
    final int sessionMode;
    final boolean supportLocalServer;

    private SonicSessionConfig(Builder builder) {
        sessionMode = builder.sessionMode;
        supportLocalServer = builder.supportLocalServer;
    }

    public static class Builder {
        private int sessionMode;
        private boolean supportLocalServer;

        public Builder setSessionMode(int sessionMode) {
            this.sessionMode = sessionMode;
            return this;
        }

        public Builder setSupportLocalServer(boolean supportLocalServer) {
            this.supportLocalServer = supportLocalServer;
            return this;
        }

        public SonicSessionConfig build() {
            return new SonicSessionConfig(this);
        }
    }
}
