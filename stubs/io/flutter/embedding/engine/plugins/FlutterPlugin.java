// Stand-in for the Flutter engine, which no registry serves (the real one runs native libflutter.so): an engine that runs no Dart code and a view that draws nothing.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * A plugin added to an engine. The engine tells it when it is attached and detached; both have an
 * empty default, since this engine runs no Dart code for a plugin to talk to.
 */
public interface FlutterPlugin {

    default void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    default void onDetachedFromEngine(FlutterPluginBinding binding) {
    }

    class FlutterPluginBinding {
        private final Context applicationContext;
        private final FlutterEngine flutterEngine;

        public FlutterPluginBinding(Context applicationContext, FlutterEngine flutterEngine) {
            this.applicationContext = applicationContext;
            this.flutterEngine = flutterEngine;
        }

        public Context getApplicationContext() {
            return applicationContext;
        }

        public FlutterEngine getFlutterEngine() {
            return flutterEngine;
        }
    }
}
