// Stand-in for FlutterBoost, which no registry serves: pages opened through it show an empty Flutter view, since no Flutter engine runs here.
package com.idlefish.flutterboost;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Links a Flutter page's activity to its engine for platform requests (system chrome, clipboard
 * ...). The engine sends none here.
 */
public class XPlatformPlugin {
    private final Activity activity;
    private final FlutterEngine engine;

    public XPlatformPlugin(Activity activity, FlutterEngine engine) {
        this.activity = activity;
        this.engine = engine;
    }
}
