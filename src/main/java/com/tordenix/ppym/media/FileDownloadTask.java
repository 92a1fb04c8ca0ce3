/*
 * Downloads one URL on a background thread into a directory, naming the file after the URL's last
 * path segment. Unless the two-argument constructor received a null context, onPreExecute takes a
 * partial wake lock and shows a horizontal progress dialog, and doInBackground feeds percentages
 * to that dialog. onPostExecute then shows a toast with the outcome and asks the media scanner to
 * index the saved file. doInBackground returns null on success and an error message otherwise, and
 * it clears fileN on any exception so that no scan follows.
 */
package com.tordenix.ppym.media;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.webkit.MimeTypeMap;

import com.huawei.agconnect.apms.instrument.URLConnectionInstrumentation;
import com.tordenix.ppym.btl.utils.FileUtils;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadTask extends AsyncTask<String, Integer, String> {

    private ProgressDialog mPd;
    private PowerManager.WakeLock mWakeLock;
    private final WeakReference<Context> contextReference;
    private final String downloadDir;
    /**
     * True only when the two-argument constructor gets a null context; in that case no wake lock,
     * dialog, toast or media scan happens.
     */
    private boolean withoutUserKnowing;

    /**
     * Set once the URL's name passes validation, and reset to null on any exception.
     */
    private String fileN = null;

    public FileDownloadTask(Context context) {
        contextReference = new WeakReference<>(context);
        String dlDir = FileUtils.getExternalVideoDir(context).getAbsolutePath();
        this.downloadDir = dlDir;
    }

    public FileDownloadTask(Context context, String saveInDir) {
        contextReference = new WeakReference<>(context);
        this.downloadDir = saveInDir;
        this.withoutUserKnowing = context == null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!withoutUserKnowing) {
            Context context = contextReference.get();
            // If the context has already been collected, no lock is taken and no dialog is shown.
            if (context == null) {
                return;
            }
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
                // The lock times out on its own after 60 seconds (60 * 1000 ms), even if it is
                // never released.
                mWakeLock.acquire(60 * 1000L);
            }

            mPd = new ProgressDialog(context);
            mPd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mPd.setMessage("下载中...");
            mPd.setCanceledOnTouchOutside(false);
            mPd.show();
        }
    }


    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 returns a message that onPostExecute shows as a
                // failure, and no file is created.
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();

            // For a URL whose path ends in /v/clip.mp4 and carries a query, the name is clip.mp4,
            // because the query is not part of the path.
            String name = Uri.parse(sUrl[0]).getLastPathSegment(); //获取文件名
            // The IOException lands in the catch below, so a rejected name is reported like any
            // other failure.
            if (!isPlainFileName(name)) {
                throw new IOException("Invalid file name: " + name);
            }
            fileN = name;
            File file = new File(downloadDir, fileN); //downloadDir为下载目录，fileN为文件名
            output = new FileOutputStream(file);

            byte[] data = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (isCancelled()) {
                    input.close();
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // A non-null output means the file was opened, so the partial file is deleted.
            // Clearing fileN stops onPostExecute from scanning it.
            if (output != null && fileN != null) {
                new File(downloadDir, fileN).delete();
            }
            fileN = null;
            return e.toString();
        } finally {
            // releaseWakeLock checks isHeld, so the repeated call in onPostExecute does nothing
            // once the lock is released.
            releaseWakeLock();
            if (mPd != null) {
                mPd.dismiss();
            }
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    /**
     * Accepts a single name segment only: not null or empty, not "." or "..", and free of slash,
     * backslash and NUL characters.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf('\0') < 0;
    }

    private void releaseWakeLock() {
        // The isHeld check skips a lock that was already released or that timed out; any other
        // release error is only logged.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            try {
                mWakeLock.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //更新文件夹
    private void updateDCIM(Context context, File mAbsoluteHolderFile) {
        // Notification Media DB 、刷新文件到相册
        String[] paths = new String[]{mAbsoluteHolderFile.getAbsolutePath()};
        // Takes the extension from the path, for example mp4 from clip.mp4. The MIME lookup can
        // return null for an unknown extension.
        String ext = MimeTypeMap.getFileExtensionFromUrl(mAbsoluteHolderFile.getAbsolutePath());
        String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        String[] mimetypes = new String[]{mimetype};
        MediaScannerConnection.scanFile(context, paths, mimetypes, null);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Only downloads that show a dialog have a progress bar to update.
        if (mPd != null)
            mPd.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        // Silent downloads skip all cleanup, messages and scanning here.
        if (!withoutUserKnowing) {
            releaseWakeLock();
            if (mPd != null) {
                mPd.dismiss();
            }

            Context context = contextReference.get();
            if (context == null) {
                return;
            }
            // A null result means the download succeeded.
            if (result != null)
                ToastUtil.show(context, "下载失败: " + result, true);
            else
                ToastUtil.show(context, "下载成功");

            // no file name if the download failed
            if (fileN != null)
                updateDCIM(context, new File(downloadDir, fileN));
        }
    }

}
