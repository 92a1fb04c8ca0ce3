package com.tordenix.ppym.base.utils;

import android.content.Context;

import com.tordenix.ppym.media.FileDownloadTask;

/**
 * Saves the video at the given URL to the app's video directory with a progress dialog, then
 * adds it to the media library (see FileDownloadTask): new VideoDownloadTask(context).execute(url).
 */
public class VideoDownloadTask extends FileDownloadTask {

    public VideoDownloadTask(Context context) {
        super(context);
    }
}
