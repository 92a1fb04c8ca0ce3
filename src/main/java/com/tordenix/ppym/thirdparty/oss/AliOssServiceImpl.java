/*
 * Implements OssService on top of the static AliOssManager: uploads pass through to it and its
 * object paths become urls before the caller sees them, while image calls resolve a path with
 * getOssUrl and load it with Glide.
 */
package com.tordenix.ppym.thirdparty.oss;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordenix.ppym.services.serviceapi.OssService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * OssService over AliOssManager: uploads report the objects' urls, images are loaded with Glide.
 */
@Service(scope = -268435453, disableIntercept = true)
public class AliOssServiceImpl implements OssService, IService {

    @Override
    public void uploadFiles(UploadCallback callback, String... paths) {
        // A null array becomes an empty list, which AliOssManager.upload answers with onFailed.
        uploadFiles(callback, paths == null ? new ArrayList<>() : Arrays.asList(paths));
    }

    @Override
    public void uploadFiles(UploadCallback callback, List<String> paths) {
        AliOssManager.upload(paths, new AliOssManager.Callback() {
            @Override
            public void onSuccess(Map<String, String> localToOss) {
                // Without a callback the upload still runs; only its result is dropped.
                if (callback == null) {
                    return;
                }
                // urls follows the upload order of distinct local paths, so a path given twice
                // yields one url.
                List<String> urls = new ArrayList<>();
                Map<String, String> localToUrl = new LinkedHashMap<>();
                for (Map.Entry<String, String> entry : localToOss.entrySet()) {
                    String url = AliOssManager.objectUrl(entry.getValue());
                    urls.add(url);
                    localToUrl.put(entry.getKey(), url);
                }
                callback.onSuccess(urls);
                // A PreciseUploadCallback gets both calls: the url list first, then the
                // local-path-to-url map.
                if (callback instanceof PreciseUploadCallback) {
                    ((PreciseUploadCallback) callback).onSuccess(localToUrl);
                }
            }

            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    @Override
    public String getOssUrl(String path) {
        return AliOssManager.objectUrl(path);
    }

    @Override
    public void bindOssViewImage(ImageView imageView, String ossPath) {
        if (imageView == null || TextUtils.isEmpty(ossPath)) {
            return;
        }
        Glide.with(imageView).load(getOssUrl(ossPath)).into(imageView);
    }

    @Override
    public void bindOssViewBackground(View view, String ossPath) {
        if (view == null || TextUtils.isEmpty(ossPath)) {
            return;
        }
        // A custom target because the image goes to the background of any View; a failed or
        // cleared load leaves the current background as it is.
        Glide.with(view).load(getOssUrl(ossPath)).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                getView().setBackground(resource);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void preloadImage(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The application context keeps the preload from being tied to one screen; the url still
        // goes through getOssUrl, so a bare object path works too.
        Glide.with(context.getApplicationContext()).load(getOssUrl(url)).preload();
    }

    @Override
    public void cancelRunningTasks() {
        // Cancels every running upload, not only those started through this instance, since
        // AliOssManager's state is static.
        AliOssManager.cancelAll();
    }
}
