package com.tordenix.ppym.services.serviceapi;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import chao.java.tools.servicepool.IService;

/**
 * 版本更新
 */
public interface AppVersionService extends IService {

    /**
     * Asks the server for a newer build and shows the upgrade dialog when one is due.
     */
    void checkAppVersion(AppCompatActivity activity);

    /**
     * Asks the server for the newest build and only reports it; no dialog is shown.
     */
    void newestAppVersion(Activity activity, NewestVersionCallback callback);

    /**
     * Same query as above, reported as an {@link Callback.AppUpdate}.
     */
    void newestAppVersion(Activity activity, Callback callback);

    /**
     * Downloads the apk at url with a progress dialog, or hands url to the browser when the
     * download manager is unavailable.
     */
    void showDownloadDialog(AppCompatActivity activity, String url);

    /**
     * 稍后升级: the last offered version is not offered again for a while.
     */
    void pendingVersion();

    /**
     * Shared listener for update dialogs: starts the download of the chosen build.
     */
    OnDownloadListener getDownloadListener();

    /**
     * version is the version name; downloadUrl is null when there is no newer build.
     */
    interface NewestVersionCallback {
        void onResult(boolean hasNewVersion, String version, String downloadUrl);
    }

    interface Callback {
        void onSuccess(AppUpdate appUpdate);

        void onFailed(String msg);

        /**
         * Newest build as the server reports it. newVersion is false when the installed build is
         * already the newest; versionName then names the installed build.
         */
        class AppUpdate {
            private boolean newVersion;
            private String versionName;
            private String versionDesc;
            private String downloadUrl;
            private boolean force;

            public boolean isNewVersion() {
                return newVersion;
            }

            public void setNewVersion(boolean newVersion) {
                this.newVersion = newVersion;
            }

            public String getVersionName() {
                return versionName;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            public String getVersionDesc() {
                return versionDesc;
            }

            public void setVersionDesc(String versionDesc) {
                this.versionDesc = versionDesc;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }

            public boolean isForce() {
                return force;
            }

            public void setForce(boolean force) {
                this.force = force;
            }
        }
    }

    interface OnDownloadListener {
        void onDownload(Activity activity, String downloadUrl);
    }
}
