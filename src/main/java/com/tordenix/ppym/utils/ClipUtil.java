package com.tordenix.ppym.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public class ClipUtil {

    public interface OnClipListener {
        /**
         * @param text the clipboard's text, "" when it holds none
         */
        void onClip(String text);
    }

    public static void clip(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    public static void clearClip(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cm.clearPrimaryClip();
        } else {
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    /**
     * Reads the clipboard text for {@code activity} and hands it to {@code listener} on the main
     * thread. From Android 10 only the focused window may read the clipboard, so when nothing can
     * be read before the window has focus, the read is repeated once focus arrives.
     */
    public static void getClip(Activity activity, OnClipListener listener) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            String text = readClip(activity);
            if (!text.isEmpty() || decor.hasWindowFocus() || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                listener.onClip(text);
                return;
            }
            ViewTreeObserver observer = decor.getViewTreeObserver();
            observer.addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    if (!hasFocus) {
                        return;
                    }
                    decor.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                    decor.post(() -> listener.onClip(readClip(activity)));
                }
            });
        });
    }

    private static String readClip(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
