/*
 * Starts a background download of one URL into a directory and returns at once. An empty argument,
 * or a directory that cannot be created, ends the call silently, and no result reaches the caller.
 */
package com.tordenix.ppym.media;

import android.os.AsyncTask;
import android.text.TextUtils;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.DownloadService;

import java.io.File;

/**
 * 文件下载, without any UI (FileDownloadTask in its silent mode).
 */
@Service(scope = -268435456)
public class DownloadServiceImpl implements DownloadService, IService {

    @Override
    public void downloadFileSilently(String url, String dirPath) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dirPath)) {
            return;
        }
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // THREAD_POOL_EXECUTOR lets several downloads run at the same time instead of queuing
        // behind each other on AsyncTask's default serial executor.
        new FileDownloadTask(null, dirPath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }
}
