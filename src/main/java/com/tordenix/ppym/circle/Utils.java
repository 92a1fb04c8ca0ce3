/*
 * Turns a view that is not attached to any window into a JPEG on disk for sharing. drawToBitmap
 * measures, lays out and draws the view. compressAndGenImage lowers JPEG quality until the data
 * fits a size limit and writes it to a path, typically one from generateTmpFilePath. getTmpFileDir
 * and clearDir manage the temporary directory under the app cache. None of the methods keep state
 * between calls.
 */
package com.tordenix.ppym.circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享海报：把未挂载的 View 画成图片，压缩后写入临时目录
 */
public class Utils {

    /**
     * Directory name under the cache directory shared by getTmpFileDir and generateTmpFilePath.
     */
    private static final String TMP_DIR = "share_tmp";

    /**
     * 测量并布局 view 后绘制成位图；width/height 为 0 时按 view 自身大小（wrap_content）测量。
     * 测得的宽或高为 0 时返回 null。
     */
    public static Bitmap drawToBitmap(View view, int width, int height) {
        // A width of 540 gives an exact 540 px spec. A width of 0 or less gives an unspecified
        // spec, so the view reports its own size.
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = height > 0
                ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        // An empty measurement returns null, because Bitmap.createBitmap rejects a zero width or
        // height.
        if (measuredWidth <= 0 || measuredHeight <= 0) {
            return null;
        }
        // Layout is required before drawing; a detached view has never been laid out, so its
        // children would otherwise have no positions.
        view.layout(0, 0, measuredWidth, measuredHeight);
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill is drawn first because JPEG has no transparency; transparent parts of the
        // view end up white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 分享图片临时目录（应用缓存目录下），不存在时创建
     */
    public static String getTmpFileDir(Context context) {
        File dir = new File(context.getCacheDir(), TMP_DIR);
        if (!dir.exists()) {
            // The result of mkdirs is not checked, so the returned path may not exist if creation
            // fails.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 删除目录下的所有文件（含子目录）
     */
    public static void clearDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // listFiles returns null on an I/O error, and the method then returns quietly.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subdirectories are emptied first, since a directory only deletes when empty. dir
                // itself is kept, and failed deletions are ignored.
                clearDir(file);
            }
            file.delete();
        }
    }

    /**
     * 临时目录下一个新的图片文件路径
     */
    public static String generateTmpFilePath(Context context) {
        // The name comes from the current millisecond, so two calls in the same millisecond return
        // the same path.
        return new File(getTmpFileDir(context), "poster_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * 以 JPEG 压缩位图，质量逐步降低直到不超过 maxBytes（质量最低到 10），再写入 path
     */
    public static void compressAndGenImage(Bitmap bitmap, String path, int maxBytes) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        // Quality goes 100, 90, 80 and so on, with at most 10 compressions. If the data is still
        // over maxBytes at quality 10, that data is written anyway.
        while (os.size() > maxBytes && quality > 10) {
            os.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
        // The stream is closed even if the write throws, and the IOException reaches the caller.
        try (FileOutputStream fos = new FileOutputStream(path)) {
            fos.write(os.toByteArray());
            fos.flush();
        }
    }
}
