/*
 * Loads each source image through Glide on one background thread and writes it as a JPEG into the
 * MediaStore images collection. All the resulting content uris are then handed back together on
 * the main thread. Sources that fail are dropped, so the result can be shorter than the input.
 */
package com.tordenix.ppym.share;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images (urls or local paths) and saves them into the gallery, which also gives the
 * content uris that other apps can be handed for sharing.
 */
final class ShareImageSaver {

    /**
     * Receives the saved uris on the main thread, after every source has been tried.
     */
    interface Callback {
        /**
         * uris of the saved images, in order; empty when none could be saved.
         */
        void onSaved(ArrayList<Uri> uris);
    }

    /**
     * A single worker thread, so the images of one call are saved one after another. Calls made in
     * a row also run in the order they were made.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Lets the callback run on the main looper even though the work happens on the worker thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static void save(Context context, List<String> urls, Callback callback) {
        // The background task keeps only the application context, not the caller's context, which
        // may be an activity.
        Context appContext = context.getApplicationContext();
        // A null list is treated as empty, so the callback still fires with no uris. The list is
        // copied, so later changes to the caller's list do not affect this save.
        List<String> sources = urls == null ? new ArrayList<>() : new ArrayList<>(urls);
        executor.execute(() -> {
            ArrayList<Uri> uris = new ArrayList<>();
            for (String source : sources) {
                // A null result means this source failed, so it is skipped. For example, with
                // three urls where the second fails, the callback gets two uris.
                Uri uri = saveOne(appContext, source);
                if (uri != null) {
                    uris.add(uri);
                }
            }
            // The callback is posted once after the whole loop, never once per image.
            mainHandler.post(() -> callback.onSaved(uris));
        });
    }

    /**
     * Returns the content uri of the saved image, or null when any step fails. A failed attempt
     * does not leave an empty gallery row behind.
     */
    private static Uri saveOne(Context context, String source) {
        Uri uri = null;
        try {
            // get() blocks until Glide has loaded the bitmap, which is why this only runs on the
            // executor thread. A load failure throws and ends up in the catch below.
            Bitmap bitmap = Glide.with(context).asBitmap().load(source).submit().get();
            ContentValues values = new ContentValues();
            // The name comes from the current time in milliseconds, with a fixed prefix and a .jpg
            // suffix.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "ppym_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // This creates the gallery row first. The bitmap bytes are then written through the
            // uri it returns.
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            // try-with-resources closes the stream even when compress fails.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // A missing stream or a failed compression at quality 95 removes the row just
                // inserted, so no empty image is left in the gallery.
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                    context.getContentResolver().delete(uri, null, null);
                    return null;
                }
            }
            return uri;
        } catch (Exception e) {
            // The row exists only if the insert succeeded before the failure, so it is deleted
            // then.
            if (uri != null) {
                try {
                    // A failure while cleaning up is swallowed so that saveOne still reports null
                    // instead of throwing.
                    context.getContentResolver().delete(uri, null, null);
                } catch (RuntimeException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * The class only has static members and cannot be instantiated.
     */
    private ShareImageSaver() {
    }
}
