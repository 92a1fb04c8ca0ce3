/*
 * Crash reporting service. saveCrashLog writes one UTF-8 text file per throwable with the time,
 * package version, device, thread name and stack trace. pruneCrashLogs, called by the misc
 * start-up, keeps only the newest files. Both methods lock on the class object, so within the
 * process pruning and writing do not overlap. Both find the folder through crashLogDir.
 */
package com.tordenix.ppym.misc;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.CrashLogService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each crash to its own file "crash_yyyyMMdd_HHmmss_SSS.log" in the app's "crash" folder
 * (on external storage when there is one, so that it can be pulled off the device): time, app
 * version, device and the stack trace.
 */
@Service(scope = -268435453)
public class CrashLogImpl implements CrashLogService, IService {

    private static final String TAG = "CrashLog";

    static final String CRASH_DIR = "crash";

    static final String CRASH_FILE_PREFIX = "crash_";

    /**
     * MiscInit removes the older files beyond this number.
     */
    static final int MAX_CRASH_LOGS = 20;

    @Override
    public void saveCrashLog(Context context, Throwable throwable) {
        // Null input is ignored and no file is written.
        if (context == null || throwable == null) {
            return;
        }
        synchronized (CrashLogImpl.class) {
            File dir = crashLogDir(context);
            // mkdirs can fail, for example on unwritable storage; the crash is then only reported
            // to logcat.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                Log.e(TAG, "cannot create " + dir);
                return;
            }
            Date now = new Date();
            // This pattern sorts lexically in time order, which pruneCrashLogs relies on; two
            // crashes in the same millisecond share a name and the later file replaces the
            // earlier.
            String name = CRASH_FILE_PREFIX + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(now) + ".log";
            // Try-with-resources closes the writer and stream even if writing fails; PrintWriter
            // does not throw on write errors, so the catch mainly sees a failure to open the file.
            try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir, name)), StandardCharsets.UTF_8);
                 PrintWriter writer = new PrintWriter(out)) {
                writer.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now));
                writer.println("app: " + appVersion(context));
                writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL
                        + ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
                writer.println("thread: " + Thread.currentThread().getName());
                writer.println();
                throwable.printStackTrace(writer);
            } catch (IOException e) {
                Log.e(TAG, "cannot write crash log " + name, e);
            }
        }
    }

    static File crashLogDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is the fallback.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, CRASH_DIR);
    }

    /**
     * Keeps the newest MAX_CRASH_LOGS crash files.
     */
    static void pruneCrashLogs(Context context) {
        synchronized (CrashLogImpl.class) {
            File[] files = crashLogDir(context).listFiles((dir, name) -> name.startsWith(CRASH_FILE_PREFIX));
            // A missing folder makes listFiles return null; 20 files or fewer need no pruning.
            if (files == null || files.length <= MAX_CRASH_LOGS) {
                return;
            }
            // names carry the time, so name order is age order
            Arrays.sort(files, (a, b) -> b.getName().compareTo(a.getName()));
            // After the newest-first sort, indexes 0 to 19 are kept; e.g. with 23 files, indexes
            // 20, 21 and 22, the three oldest, are deleted.
            for (int i = MAX_CRASH_LOGS; i < files.length; i++) {
                if (!files[i].delete()) {
                    Log.e(TAG, "cannot delete " + files[i]);
                }
            }
        }
    }

    private static String appVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return context.getPackageName() + " " + info.versionName + " (" + info.versionCode + ")";
        } catch (Exception e) {
            return context.getPackageName();
        }
    }
}
