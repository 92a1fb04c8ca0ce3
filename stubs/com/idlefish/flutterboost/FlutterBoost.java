// Stand-in for FlutterBoost, which no registry serves: pages opened through it show an empty Flutter view, since no Flutter engine runs here.
package com.idlefish.flutterboost;

import android.app.Application;

import com.idlefish.flutterboost.interfaces.INativeRouter;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * Holds the app's Flutter settings and the one shared engine. doInitialFlutter creates the engine
 * (once) and tells the lifecycle listener before and after; engineProvider hands it out.
 */
public class FlutterBoost {

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private Platform platform;
    private FlutterEngine engine;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void init(Platform platform) {
        this.platform = platform;
    }

    /**
     * Creates the engine unless it exists already. Does nothing before init.
     */
    public synchronized void doInitialFlutter() {
        if (engine != null || platform == null) {
            return;
        }
        BoostLifecycleListener listener = platform.lifecycleListener;
        if (listener != null) {
            listener.beforeCreateEngine();
        }
        engine = new FlutterEngine(platform.application);
        if (listener != null) {
            listener.onEngineCreated();
            listener.onPluginsRegistered();
        }
    }

    /**
     * The shared engine, or null while doInitialFlutter has not run.
     */
    public FlutterEngine engineProvider() {
        return engine;
    }

    public interface BoostLifecycleListener {
        void beforeCreateEngine();

        void onEngineCreated();

        void onPluginsRegistered();

        void onEngineDestroy();
    }

    /**
     * The settings made by ConfigBuilder.
     */
    public static final class Platform {
        final Application application;
        final INativeRouter router;
        final boolean debug;
        final String dartEntrypoint;
        final int whenEngineStart;
        final FlutterView.RenderMode renderMode;
        final BoostLifecycleListener lifecycleListener;

        private Platform(ConfigBuilder builder) {
            application = builder.application;
            router = builder.router;
            debug = builder.debug;
            dartEntrypoint = builder.dartEntrypoint;
            whenEngineStart = builder.whenEngineStart;
            renderMode = builder.renderMode;
            lifecycleListener = builder.lifecycleListener;
        }
    }

    public static class ConfigBuilder {
        private final Application application;
        private final INativeRouter router;
        private boolean debug;
        private String dartEntrypoint = "main";
        private int whenEngineStart;
        private FlutterView.RenderMode renderMode = FlutterView.RenderMode.texture;
        private BoostLifecycleListener lifecycleListener;

        public ConfigBuilder(Application application, INativeRouter router) {
            this.application = application;
            this.router = router;
        }

        public ConfigBuilder isDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ConfigBuilder dartEntrypoint(String dartEntrypoint) {
            this.dartEntrypoint = dartEntrypoint;
            return this;
        }

        public ConfigBuilder whenEngineStart(int whenEngineStart) {
            this.whenEngineStart = whenEngineStart;
            return this;
        }

        public ConfigBuilder renderMode(FlutterView.RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public ConfigBuilder lifecycleListener(BoostLifecycleListener lifecycleListener) {
            this.lifecycleListener = lifecycleListener;
            return this;
        }

        public Platform build() {
            return new Platform(this);
        }
    }
}
