package com.tordenix.ppym.btl.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * App file locations.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Directory downloaded videos are saved in (created when missing): the app's external movies
     * directory, or "video" in the internal files directory when no external storage is mounted.
     */
    public static File getExternalVideoDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "video");
        }
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }
}
