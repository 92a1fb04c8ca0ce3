/*
 * Drives the whole app inside one Robolectric test and reports where it ends up. start() starts
 * the backend, follows the launch chain, and clicks the consent button if one is shown. It then
 * opens an optional route read from system properties, prints the final activity and its texts,
 * and writes one PNG per window. The backend is stopped in a finally block whatever fails.
 * extras() turns the property string into route extras, and save() renders a window into a bitmap.
 */
package com.tordenix.ppym;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tordenix.ppym.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

/**
 * The start command (README): runs the app as Android does, under Robolectric, against the backend
 * stand-in: PpymApp, SplashActivity, the privacy consent (agreed), MainActivity; then, when given,
 * opens -Dstart.path (with -Dstart.extras=k=v,k2=v2) through RouteService. Prints the texts on
 * screen and saves a screenshot of each window to target/screens/. Not part of the test suite
 * (surefire runs it only when named: -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        // The backend starts before launch so the app's first requests have a server to reach.
        BackendServer backend = AppHost.startBackend();
        try {
            Activity screen = AppHost.follow(AppHost.launch());
            // findViewById returns null when the consent screen is not showing, so runs that start
            // past it skip the click.
            if (screen != null && screen.findViewById(com.tordenix.ppym.main.R.id.agree) != null) {
                screen.findViewById(com.tordenix.ppym.main.R.id.agree).performClick();
                screen = AppHost.follow(screen);
            }
            // Lets queued work and responses settle before any texts are read.
            AppHost.idle(3);
            // The empty default means no route is opened.
            String path = System.getProperty("start.path", "");
            if (!path.isEmpty()) {
                Activity opened = AppHost.open(screen, path, extras(System.getProperty("start.extras", "")));
                AppHost.idle(3);
                // open can return null; the screen reached before it is then kept.
                screen = opened != null ? opened : screen;
            }
            System.out.println("SCREEN " + (screen == null ? "none" : screen.getClass().getName()));
            List<String> texts = AppHost.screenTexts();
            System.out.println("SHOWS " + texts);
            File dir = new File("target/screens");
            dir.mkdirs();
            int i = 0;
            for (View window : AppHost.windows()) {
                // Files are numbered in window order: window-0.png, window-1.png, and so on.
                File file = new File(dir, "window-" + i++ + ".png");
                save(window, file);
                System.out.println("SCREENSHOT " + file.getAbsolutePath());
            }
        } finally {
            backend.stop();
        }
    }

    private static Map<String, Object> extras(String spec) {
        Map<String, Object> extras = new LinkedHashMap<>();
        // "a=1, b=2" gives {a:"1", b:"2"}, with values kept as strings. A pair with no '=' or with
        // '=' first (eq 0) is dropped, so an empty spec, which splits into one empty string,
        // yields an empty map. A repeated key keeps its last value.
        for (String pair : spec.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                extras.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        return extras;
    }

    private static void save(View window, File file) throws IOException {
        // A window that has not been laid out has width or height 0, which createBitmap rejects,
        // so each side is clamped to at least 1 pixel.
        int width = Math.max(window.getWidth(), 1);
        int height = Math.max(window.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
