/*
 * Maps the AppVersionService interface onto static VersionHelper calls. The check, download-dialog
 * and pending calls are passed straight through. The two newestAppVersion variants each turn the
 * VersionData from VersionHelper.getAppVersion into the shape their own callback expects. The
 * shared download listener decides whether to run the in-app download or hand the url to another
 * app.
 */
package com.tordenix.ppym.appversion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.AppVersionService;

/**
 * 版本更新, over VersionHelper.
 */
@Service(scope = -268435456, disableIntercept = true)
public class AppVersionServiceImpl implements AppVersionService, IService {

    /**
     * Returned by getDownloadListener. An empty url or a null activity does nothing. A
     * FragmentActivity gets the in-app download dialog, because VersionHelper.showDownloadDialog
     * takes a FragmentActivity. Any other activity gets an ACTION_VIEW intent for the url, which
     * the system resolves to whichever app handles it.
     */
    private final OnDownloadListener downloadListener = (activity, downloadUrl) -> {
        if (TextUtils.isEmpty(downloadUrl) || activity == null) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            VersionHelper.showDownloadDialog((FragmentActivity) activity, downloadUrl);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
            activity.startActivity(intent);
        }
    };

    @Override
    public void checkAppVersion(AppCompatActivity activity) {
        VersionHelper.checkAppVersion(activity);
    }

    @Override
    public void newestAppVersion(Activity activity, NewestVersionCallback callback) {
        // An activity that is not an AppCompatActivity gets no callback at all here, unlike the
        // Callback overload, which reports onFailed.
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        VersionHelper.getAppVersion((AppCompatActivity) activity, data -> {
            VersionModel model = data.getModel();
            // The model can be null, and then the download url is passed as null.
            callback.onResult(data.isNewVersion(), data.getVersionName(), model == null ? null : model.getAppUrl());
        });
    }

    @Override
    public void newestAppVersion(Activity activity, Callback callback) {
        if (!(activity instanceof AppCompatActivity)) {
            callback.onFailed("无法检查更新");
            return;
        }
        VersionHelper.getAppVersion((AppCompatActivity) activity, data -> {
            VersionModel model = data.getModel();
            Callback.AppUpdate update = new Callback.AppUpdate();
            update.setNewVersion(data.isNewVersion());
            update.setVersionName(data.getVersionName());
            // Without a model, versionDesc, downloadUrl and force stay unset on the AppUpdate, and
            // onSuccess is still called.
            if (model != null) {
                update.setVersionDesc(model.getVersionDesc());
                update.setDownloadUrl(model.getAppUrl());
                update.setForce(model.isForce());
            }
            callback.onSuccess(update);
        });
    }

    @Override
    public void showDownloadDialog(AppCompatActivity activity, String url) {
        VersionHelper.showDownloadDialog(activity, url);
    }

    @Override
    public void pendingVersion() {
        VersionHelper.pendingVersion();
    }

    @Override
    public OnDownloadListener getDownloadListener() {
        return downloadListener;
    }
}
