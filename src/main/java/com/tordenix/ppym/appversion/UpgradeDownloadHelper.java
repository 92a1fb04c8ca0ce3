/*
 * Wraps the system DownloadManager in separate static steps that UpgradeDownloadingDialog calls in
 * order. download queues the apk and returns an id, query is polled with that id, and install or
 * cancel finish with the same id. Each step looks up the service again, and most report a missing
 * service or a failure as -1, null or false rather than throwing. isDownloadManagerAvailable lets
 * a caller check beforehand whether the downloads provider package is enabled.
 */
package com.tordenix.ppym.appversion;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads the new apk with the system DownloadManager and hands it to the installer.
 */
public class UpgradeDownloadHelper {

    /**
     * Package of the platform downloads provider; its enabled state decides availability.
     */
    private static final String DOWNLOADS_PACKAGE = "com.android.providers.downloads";
    private static final String APK_MIME = "application/vnd.android.package-archive";

    /**
     * Download state: bytes so far, total bytes (-1 while unknown) and the DownloadManager status.
     */
    static final class Progress {
        final long downloaded;
        final long total;
        final int status;

        Progress(long downloaded, long total, int status) {
            this.downloaded = downloaded;
            this.total = total;
            this.status = status;
        }

        /**
         * Whole percent, computed in long so that downloaded * 100 cannot overflow. For example,
         * 3,500,000 of 7,000,000 bytes gives 50. An unknown total (-1) or a zero total gives 0
         * instead of dividing.
         */
        int percent() {
            return total > 0 ? (int) (downloaded * 100 / total) : 0;
        }
    }

    /**
     * Whether the system download manager exists and is enabled.
     */
    public static boolean isDownloadManagerAvailable(Context context) {
        if (context.getSystemService(Context.DOWNLOAD_SERVICE) == null) {
            return false;
        }
        try {
            int state = context.getPackageManager().getApplicationEnabledSetting(DOWNLOADS_PACKAGE);
            // Enabled and default states count as available; only the three disabled states
            // refuse.
            return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
        } catch (IllegalArgumentException e) {
            // the downloads provider is not installed
            return false;
        }
    }

    /**
     * Starts the download of url; the id of the download, or -1 when it could not start.
     */
    static long download(Context context, String url) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return -1;
        }
        // The file name is the url's last path segment when it ends in .apk. A path ending in
        // files/app-release.apk gives app-release.apk. A path ending in download with a query
        // gives the package name plus .apk.
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || !name.endsWith(".apk")) {
            name = context.getPackageName() + ".apk";
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setMimeType(APK_MIME);
        // The system notification stays after completion, so the user can still tap the finished
        // file.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saved under the app's own external files directory, in its Downloads folder.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        try {
            // An enqueue failure becomes -1, so callers only test for a negative id.
            return dm.enqueue(request);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * The state of download id, or null when the download manager no longer knows it.
     */
    static Progress query(Context context, long id) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return null;
        }
        // The cursor is closed by try-with-resources, and the id filter yields at most one row. A
        // null cursor or no row means the system no longer knows the download.
        try (Cursor cursor = dm.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // Errors while reading the columns also end in null, which the dialog treats as a
            // failed download.
            long downloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            return new Progress(downloaded, total, status);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static void cancel(Context context, long id) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // A negative id (the -1 of a download that never started) is skipped, so the dialog's
        // cancel button can call this in any state.
        if (dm != null && id >= 0) {
            dm.remove(id);
        }
    }

    /**
     * Opens the installer for the downloaded apk; false when there is nothing to install.
     */
    static boolean install(Context context, long id) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // getUriForDownloadedFile gives null when there is no finished file for the id, and that
        // becomes false.
        Uri uri = dm == null ? null : dm.getUriForDownloadedFile(id);
        if (uri == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME);
        // NEW_TASK is needed because context need not be an activity. The read grant lets the
        // installer open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
