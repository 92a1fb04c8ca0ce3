/*
 * Saves a bitmap for sharing into a shared temporary folder under public Downloads and returns the
 * file's absolute path. The two-argument overload fixes the extension to ".png" and delegates to
 * the four-argument one.
 */
package com.tordenix.ppym.commodity.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.tordenix.ppym.utils.MD5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    public static String saveShareBitmap(Context context, Bitmap bitmap, String url) {
        return saveShareBitmap(context, bitmap, url, ".png");
    }

    /**
     * The file name is the MD5 of the url plus ext, so saving the same url again overwrites the
     * earlier file. The bitmap is recycled after a successful write, so callers must not reuse it.
     * An IOException returns an empty string.
     */
    public static String saveShareBitmap(Context context, Bitmap bitmap, String url, String ext) {
        try {
            File result;
            result = new File(getExternalTmpFileDir(context), MD5Util.md5(url) + ext);
            FileOutputStream fos = new FileOutputStream(result);
            // Any extension containing "png" is written as PNG. Everything else, such as ".jpg",
            // is written as JPEG.
            if (ext.contains("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            }
            fos.flush();
            fos.close();
            bitmap.recycle();
            return result.getAbsolutePath();
        } catch (IOException e) {
        }
        return "";
    }

    private static String getExternalTmpFileDir(Context context) {
        // Builds Downloads/<package name>/shareTmp and creates any missing directories before
        // returning the path.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String s = context.getPackageName() + File.separator + "shareTmp";
        File file = new File(downloads, s);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }
}
