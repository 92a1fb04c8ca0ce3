// Stand-in for the Flutter engine, which no registry serves (the real one runs native libflutter.so): an engine that runs no Dart code and a view that draws nothing.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Where a Flutter page would be drawn. No engine renders into it, so it stays empty.
 */
public class FlutterView extends FrameLayout {

    public FlutterView(Context context) {
        super(context);
    }

    public enum RenderMode {
        texture
    }
}
