// Stand-in for the Flutter engine, which no registry serves (the real one runs native libflutter.so): an engine that runs no Dart code and a view that draws nothing.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugins of one engine. A plugin is added once and attached to the engine when added.
 */
public class PluginRegistry {
    private final Context applicationContext;
    private final FlutterEngine engine;
    private final List<FlutterPlugin> plugins = new ArrayList<>();

    public PluginRegistry(Context applicationContext, FlutterEngine engine) {
        this.applicationContext = applicationContext;
        this.engine = engine;
    }

    public void add(FlutterPlugin plugin) {
        if (plugin == null || plugins.contains(plugin)) {
            return;
        }
        plugins.add(plugin);
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(applicationContext, engine));
    }

}
