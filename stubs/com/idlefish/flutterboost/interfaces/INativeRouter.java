// Stand-in for FlutterBoost, which no registry serves: pages opened through it show an empty Flutter view, since no Flutter engine runs here.
package com.idlefish.flutterboost.interfaces;

import android.content.Context;

import java.util.Map;

/**
 * The app's router for pages a Flutter page asks to open.
 */
public interface INativeRouter {
    void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode,
                       Map<String, Object> extras);
}
