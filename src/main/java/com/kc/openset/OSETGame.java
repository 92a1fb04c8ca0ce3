/*
 * Starts the game through GameLauncher's shared instance, but only when MetaDataUtil returns a
 * non-empty "youxizhuan_appkey" value for the activity.
 */
package com.kc.openset;

import android.app.Activity;

import com.kc.openset.config.MetaDataUtil;
import com.kc.openset.game.GameLauncher;

public class OSETGame {
    public static OSETGame instance;

    public static OSETGame getInstance() {
        if (null == instance) {
            instance = new OSETGame();
        }
        return instance;
    }

    public void showGame(Activity activity, OSETGameListener listener) {
        String appKey = MetaDataUtil.getMetaData(activity, "youxizhuan_appkey");
        // With an empty key the call does nothing, and this method never calls the listener.
        if (!appKey.equals("")) {
            GameLauncher.getInstance().start(activity, listener);
        }
    }
}
