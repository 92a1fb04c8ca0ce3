/*
 * Shows plain or icon toasts and keeps the last one in a static field, so each new toast first
 * cancels the one before it. Both show paths build and display the toast on the main thread:
 * inline when already there, otherwise posted through a main-looper handler. The shared field is
 * read and written only there.
 */
package com.tordenix.ppym.widgets.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.tordenix.ppym.widgets.R;

/**
 * Toasts from any thread. A new toast replaces the one still showing.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Touched only inside replace, which runs on the main thread, so no locking is used.
     */
    private static Toast current;

    public static void show(Context context, String message) {
        show(context, message, false);
    }

    /**
     * @param longDuration true shows the message for Toast.LENGTH_LONG
     */
    public static void show(Context context, String message, boolean longDuration) {
        // A null context or a null or empty message shows nothing and leaves the current toast up.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The toast and the posted lambda hold the application context, or the given one when it
        // has none.
        Context app = appContext(context);
        runOnMain(() -> replace(Toast.makeText(app, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)));
    }

    /**
     * A centred toast with an icon above the message.
     */
    public static void show(Context context, String message, @DrawableRes int iconRes) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Context app = appContext(context);
        runOnMain(() -> {
            View view = LayoutInflater.from(app).inflate(R.layout.widgets_toast_icon, null);
            ((ImageView) view.findViewById(R.id.widgets_toast_icon)).setImageResource(iconRes);
            ((TextView) view.findViewById(R.id.widgets_toast_text)).setText(message);
            Toast toast = new Toast(app);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            replace(toast);
        });
    }

    private static void replace(Toast toast) {
        if (current != null) {
            current.cancel();
        }
        current = toast;
        toast.show();
    }

    private static Context appContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    private static void runOnMain(Runnable runnable) {
        // From the main thread the toast shows before show returns; from other threads it appears
        // when the posted runnable runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
