// Stand-in for the Kuaichuan "openset" ad/game SDK, which no registry serves: answers as the service does when it has nothing to offer.
package com.kc.openset.game;

import android.app.Activity;
import android.util.Log;

import com.kc.openset.OSETGameListener;

public class GameLauncher {
    private static final String TAG = "GameLauncher";

    private static final GameLauncher INSTANCE = new GameLauncher();

    public static GameLauncher getInstance() {
        return INSTANCE;
    }

    /**
     * There is no game center to open, so nothing starts and the listener hears nothing.
     */
    public void start(Activity activity, OSETGameListener listener) {
        Log.w(TAG, "game center unavailable");
    }
}
