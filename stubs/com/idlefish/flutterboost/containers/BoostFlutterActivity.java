// Stand-in for FlutterBoost, which no registry serves: pages opened through it show an empty Flutter view, since no Flutter engine runs here.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.XPlatformPlugin;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The screen of a Flutter page: a FrameLayout holding an empty FlutterView, on the shared engine
 * (or an engine of its own when FlutterBoost has none).
 */
public class BoostFlutterActivity extends Activity {

    private FlutterEngine flutterEngine;
    private XPlatformPlugin platformPlugin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterBoost.instance().doInitialFlutter();
        flutterEngine = FlutterBoost.instance().engineProvider();
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
        }
        platformPlugin = providePlatformPlugin(flutterEngine);

        FrameLayout container = new FrameLayout(this);
        container.addView(new FlutterView(this), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(container);
    }

    public XPlatformPlugin providePlatformPlugin(FlutterEngine flutterEngine) {
        return new XPlatformPlugin(this, flutterEngine);
    }

    /**
     * The page's url parameters, passed to the screen as one serializable extra.
     */
    public static class SerializableMap implements Serializable {
        private Map<String, Object> map = new HashMap<>();

        public Map<String, Object> getMap() {
            return map;
        }

        public void setMap(Map<String, Object> map) {
            this.map = map;
        }
    }
}
