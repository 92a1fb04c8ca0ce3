/*
 * Declares a service contract for uploading local files to object storage, turning stored paths
 * into URLs, and binding or preloading those images on views. Upload results come back through
 * UploadCallback, and running tasks can be cancelled.
 */
package com.tordenix.ppym.services.serviceapi;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import chao.java.tools.servicepool.IService;

import java.util.List;
import java.util.Map;

public interface OssService extends IService {
    /**
     * Gives the List form of onSuccess an empty body, so a subclass only has to implement the Map
     * form declared below, plus onFailed.
     */
    abstract class PreciseUploadCallback implements OssService.UploadCallback {
        @Override
        public void onSuccess(List<String> ossPaths) {

        }

        public abstract void onSuccess(Map<String, String> allLocalOssPathMap);
    }

    interface UploadCallback {
        void onSuccess(List<String> ossPaths);

        void onFailed();
    }

    void uploadFiles(UploadCallback callback, String... paths);

    void uploadFiles(UploadCallback callback, List<String> paths);

    String getOssUrl(String path);

    void bindOssViewImage(ImageView imageView, String ossPath);

    void bindOssViewBackground(View view, String ossPath);

    void preloadImage(Context context, String url);

    void cancelRunningTasks();
}
