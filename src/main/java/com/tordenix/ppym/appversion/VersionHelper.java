/*
 * Checks a server for a newer app version and decides whether to show an upgrade dialog, start a
 * download, or stay quiet. checkAppVersion reads the last stored VersionData, skips the network
 * while that record is under 30 minutes old, and otherwise calls requestVersion. It then compares
 * the reply with the stored record to choose a dialog. pendingVersion saves the latest reply as
 * paused, which holds off the dialog for 48 hours. showDownloadDialog and deletePendingVersion
 * clear that record. All state lives in static fields shared across callers.
 */
package com.tordenix.ppym.appversion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.LiveBus;

public class VersionHelper {
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
     */
    private static final long CHECK_TIMEOUT = 30 * 60 * 1000L; // 版本更新检测有效期
    /**
     * 48 * 60 * 60 * 1000 = 172,800,000 ms.
     */
    private static final long CHECK_PAUSE_TIMEOUT = 48 * 60 * 60 * 1000L; // 版本稍后升级的过期机制
    static final String SP_KEY_VERSION_MODULE = "sp.key.version";
    private static final BuildService buildService = Spa.getService(BuildService.class);
    private static final StorageService storageService = Spa.getService(StorageFactoryService.class).getStableStorage();
    private static final UserService userService = Spa.getService(UserService.class);
    private static UpgradeDownloadingDialog downloadingDialog;
    /**
     * Sentinel for "no stored record"; code tests it by identity (==), not by value.
     */
    private static final VersionData emptyVersionData = new VersionData(null);
    private static VersionData oldVersionData;
    /**
     * Holds the last reply seen by checkAppVersion so pendingVersion can persist it; reset to the
     * sentinel once saved.
     */
    private static VersionData latestVersionData = emptyVersionData;

    static {
        // A timestamp of -30 minutes puts the sentinel outside the 30-minute check window for any
        // current clock.
        emptyVersionData.setTimestamp(-CHECK_TIMEOUT);
        // Clears the download-dialog reference whenever event 10004 is posted, so showUpdateDialog
        // stops being suppressed.
        LiveBus.subscribeForever(10004, value -> downloadingDialog = null);
    }

    /**
     * Always reports to the callback on success. A null entry means no update, so the installed
     * version name is used. Unlike checkAppVersion, there is no review, timeout or activity-state
     * check.
     */
    public static void getAppVersion(AppCompatActivity activity, VersionCheckCallback callback){
        requestVersion(activity, new DefaultRequestCallback<Response<VersionModel>>() {
            @Override
            public void onSuccess(Response<VersionModel> response) {
                  VersionModel model  =  response.getEntry();
                  VersionData data =  new VersionData(model);
                  if (model!=null){
                      data.setNewVersion(true);
                      data.setVersionName(model.getVersionName());
                  }else{
                      data.setNewVersion(false);
                      data.setVersionName(buildService.versionName());
                  }
                  callback.onNewVersion(data);
            }
        });
    }


    public static void checkAppVersion(AppCompatActivity activity) {
        checkAppVersion(activity, false);
    }


    public static void checkAppVersion(AppCompatActivity activity, boolean force) {
        if (buildService.isReview()) {
            return;
        }

        // hasOldVersion below is true only when storage returns an object other than the sentinel
        // instance.
        oldVersionData = storageService.getObject(SP_KEY_VERSION_MODULE, emptyVersionData, VersionData.class);
        if (oldVersionData == null)
            oldVersionData = emptyVersionData;

        long now = System.currentTimeMillis();
        boolean hasOldVersion = oldVersionData != emptyVersionData;

        if (!force) {
            // For example, a record saved 10 minutes ago gives now - timestamp = 600,000 <
            // 1,800,000, so no request is sent.
            if (hasOldVersion && now - oldVersionData.getTimestamp() < CHECK_TIMEOUT) return;
        }

        requestVersion(activity, new DefaultRequestCallback<Response<VersionModel>>() {
            @Override
            public void onSuccess(Response<VersionModel> response) {
                // The reply can arrive after the activity is gone; showing a dialog then would
                // fail.
                if (activity.isFinishing() || activity.isDestroyed()) return;
                VersionModel newVersionModel = response.getEntry();
                VersionModel oldVersionModel = oldVersionData.getModel();
                if (newVersionModel == null) return;
                boolean isPause = oldVersionData.isPause();
                // A forced check skips the prompt and the stored-record logic and goes straight to
                // downloading.
                if (force) {
                    showDownloadDialog(activity, newVersionModel.getAppUrl());
                    return;
                }
                VersionData newVersionData = new VersionData(newVersionModel);
                latestVersionData = newVersionData;
                // The dialog is suppressed only when a stored record has the same or higher
                // version code, is paused, and is at most 48 hours older than the new record.
                if (oldVersionModel == null) { //第一次缓存或异常情况
                    showUpdateDialog(activity, newVersionModel);
                } else if (newVersionModel.getAppVersion() > oldVersionModel.getAppVersion()) { //新版本代码大于旧版本代码
                    showUpdateDialog(activity, newVersionModel);
                } else if (!isPause) {  //未选择稍后升级
                    showUpdateDialog(activity, newVersionModel);
                } else if (newVersionData.getTimestamp() - oldVersionData.getTimestamp() > CHECK_PAUSE_TIMEOUT) { //稍后升级，48小时后再提示
                    showUpdateDialog(activity, newVersionModel);
                }
            }
        });
    }

    private static void requestVersion(Activity activity, DefaultRequestCallback<Response<VersionModel>> versionRespCallback) {
        long userId = userService.getUserId();
        String packageName = activity.getPackageName();
        // Sends device, OS, user and installed-version details; the reply's entry is null when
        // there is nothing to offer.
        RequestHelper.obtain(VersionApi.class).checkAppUpdate("ppym", Build.BOARD, Build.MANUFACTURER, Build.MODEL, packageName
                , "Android", Build.VERSION.RELEASE, userId, buildService.versionCode(), userService.getPhone()).callback(versionRespCallback);
    }


    private static void showUpdateDialog(AppCompatActivity activity, VersionModel newVersionModel) {
        // No prompt while a download dialog is still referenced.
        if (downloadingDialog != null) return;
        ActivityDialogHelper.show(activity, "/dialog/upgradeDialog", new BundleBuilder()
                .putString("content", newVersionModel.getVersionDesc())
                .putString("title", newVersionModel.getVersionName() + "版本全新上线!")
                .putString("subtitle", "为你变得更好")
                .putBoolean("isForce", newVersionModel.isForce())
                .putString("apkUrl", newVersionModel.getAppUrl())
                .putInt("dialog.pending.strategy", 2)
                .build()
        );
    }


    /**
     * With an empty URL, nothing opens, but the stored record is still removed.
     */
    static void showDownloadDialog(FragmentActivity activity, String appUrl) {
        if (!TextUtils.isEmpty(appUrl)) {
            if (UpgradeDownloadHelper.isDownloadManagerAvailable(activity)) {
                downloadingDialog = UpgradeDownloadingDialog.showDownloading(activity, appUrl);
            } else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(appUrl));
                // Needed when the browser or another app handles the URL outside this activity's
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }
        // Dropping the record makes the next check treat the reply as a first sighting, so the
        // dialog shows again.
        storageService.removeValueForKey(SP_KEY_VERSION_MODULE);
    }


    /**
     * Does nothing unless checkAppVersion has stored a reply since the last save. The saved
     * timestamp starts the 48-hour pause.
     */
    static void pendingVersion() {
        if (latestVersionData != emptyVersionData) {
            latestVersionData.setPause(true);
            storageService.putObject(SP_KEY_VERSION_MODULE, latestVersionData);
            latestVersionData = emptyVersionData;
        }
    }

    /**
     * Removes any paused record, so the next check prompts again.
     */
    public static void deletePendingVersion() {
        storageService.removeValueForKey(SP_KEY_VERSION_MODULE);
    }

}
