/*
 * A dialog that runs the whole apk download. setupDialogView starts the download through
 * UpgradeDownloadHelper and schedules poll every 500 ms on the main thread. Each poll updates the
 * bar and the text, then either reschedules itself, installs and dismisses on success, or toasts
 * and dismisses on failure. downloadId is shared by the start, poll and the cancel button. Every
 * exit goes through onDismiss, which stops the polling.
 */
package com.tordenix.ppym.appversion;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.appversion.databinding.DialogUpgradeDownloadingBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.utils.LiveBus;

/**
 * 新版本下载中: downloads the apk with the download manager, shows the progress, and opens the
 * installer when done. Announces its end on LiveBus 10004.
 */
@Service(path = "/tools/download")
public class UpgradeDownloadingDialog extends BaseDialog<DialogUpgradeDownloadingBinding> implements IService {

    /**
     * Arguments key for the apk url. setupDialogView reads the url back under the same key through
     * routerViewService.
     */
    static final String KEY_APK_URL = "apkUrl";
    private static final String TAG = "upgrade_downloading";
    private static final long POLL_INTERVAL = 500L;

    /**
     * Handler on the main looper, so polls touch the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays -1 until a download is queued; it is also download()'s failure value.
     */
    private long downloadId = -1;

    /**
     * Kept as one instance so that removeCallbacks in onDismiss matches and drops a pending poll.
     */
    private final Runnable pollRunnable = this::poll;

    public static UpgradeDownloadingDialog showDownloading(FragmentActivity activity, String url) {
        UpgradeDownloadingDialog dialog = new UpgradeDownloadingDialog();
        Bundle args = new Bundle();
        args.putString(KEY_APK_URL, url);
        dialog.setArguments(args);
        dialog.disableCancelable();
        dialog.show(activity.getSupportFragmentManager(), TAG);
        return dialog;
    }

    @Override
    protected Class<DialogUpgradeDownloadingBinding> viewBindingClass() {
        return DialogUpgradeDownloadingBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogUpgradeDownloadingBinding viewBinding) {
        viewBinding.progressBar.setMax(100);
        viewBinding.progressBar.setProgress(0);
        viewBinding.tvProgress.setText("0%");
        // Cancel removes the queued download (nothing happens for -1) before closing.
        viewBinding.tvCancel.setOnClickListener(v -> {
            UpgradeDownloadHelper.cancel(requireContext(), downloadId);
            dismiss();
        });

        String url = routerViewService.getRouterString(KEY_APK_URL);
        // An empty url skips the download and counts as a failure.
        downloadId = TextUtils.isEmpty(url) ? -1 : UpgradeDownloadHelper.download(requireContext(), url);
        if (downloadId < 0) {
            tipsViewService.showToast("下载失败");
            // The dismiss is posted, so it runs after setupDialogView returns rather than inside
            // it.
            handler.post(this::dismiss);
            return;
        }
        handler.postDelayed(pollRunnable, POLL_INTERVAL);
    }

    private void poll() {
        Context context = getContext();
        // If the dialog is detached or its view is gone, polling stops without rescheduling.
        if (context == null || viewBinding == null) {
            return;
        }
        UpgradeDownloadHelper.Progress progress = UpgradeDownloadHelper.query(context, downloadId);
        // A null progress means the download vanished or the query failed; it is handled like
        // STATUS_FAILED.
        if (progress == null || progress.status == DownloadManager.STATUS_FAILED) {
            tipsViewService.showToast("下载失败");
            dismiss();
            return;
        }
        viewBinding.progressBar.setProgress(progress.percent());
        viewBinding.tvProgress.setText(progress.percent() + "%");
        // Pending, running and paused statuses fall through to the next poll. The install result
        // is ignored, and the dialog closes either way.
        if (progress.status == DownloadManager.STATUS_SUCCESSFUL) {
            UpgradeDownloadHelper.install(context, downloadId);
            dismiss();
            return;
        }
        handler.postDelayed(pollRunnable, POLL_INTERVAL);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal path, so no poll fires after the dialog is gone.
        handler.removeCallbacks(pollRunnable);
        LiveBus.publish(10004, Boolean.TRUE);
    }
}
