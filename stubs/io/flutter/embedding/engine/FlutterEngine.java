// Stand-in for the Flutter engine, which no registry serves (the real one runs native libflutter.so): an engine that runs no Dart code and a view that draws nothing.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.PluginRegistry;

/**
 * An engine with its plugin registry. It runs no Dart code.
 */
public class FlutterEngine {
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        plugins = new PluginRegistry(appContext, this);
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }
}
