/*
 * Dialog that offers an app update described by an AppUpdate and hands each outcome to
 * caller-supplied listeners. The update button passes the activity and the download URL to the
 * download listener, dismisses, and reports onNormalDismiss. Cancelling, by the button or by a
 * back press when not forced, reports onClickCancelButton. The listeners are read directly, so
 * they need to be set before show() and before either button can be pressed.
 */
package com.tordenix.ppym.user.mine;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.user.databinding.DialogToaUpdateBinding;

/**
 * 版本更新: offers the newer build of an {@link AppVersionService.Callback.AppUpdate}. With no newer
 * build show() reports it to the NoUpdateListener and shows nothing.
 */
public class ToaUpdateDialog extends AppCompatDialog {

    private final AppVersionService.Callback.AppUpdate appUpdate;
    private NoUpdateListener noUpdateListener;
    private OnDismissListener onDismissListener;
    private AppVersionService.OnDownloadListener onDownloadListener;

    public ToaUpdateDialog(Activity activity, AppVersionService.Callback.AppUpdate appUpdate) {
        super(activity);
        this.appUpdate = appUpdate;
        DialogToaUpdateBinding binding = DialogToaUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvVersion.setText("发现新版本 V" + appUpdate.getVersionName());
        binding.tvDesc.setText(appUpdate.getVersionDesc());
        binding.tvUpdate.setOnClickListener(v -> {
            onDownloadListener.onDownload(activity, appUpdate.getDownloadUrl());
            dismiss();
            // Reported after dismiss, so the listener sees the dialog already closed.
            onDismissListener.onNormalDismiss();
        });
        // A forced update has no cancel button and cannot be cancelled.
        binding.tvCancel.setVisibility(appUpdate.isForce() ? View.GONE : View.VISIBLE);
        // cancel() rather than dismiss(), so the cancel listener fires for the button as well as
        // for back presses.
        binding.tvCancel.setOnClickListener(v -> cancel());
        setCancelable(!appUpdate.isForce());
        setOnCancelListener(dialog -> onDismissListener.onClickCancelButton());
    }

    public void setNoUpdateListener(NoUpdateListener noUpdateListener) {
        this.noUpdateListener = noUpdateListener;
    }

    /**
     * Takes this class's own OnDismissListener, an overload beside Dialog's setOnDismissListener;
     * the platform dismiss listener is not set by it.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnDownloadListener(AppVersionService.OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }

    @Override
    public void show() {
        // With no newer build the dialog never appears, and only onNoUpdate runs.
        if (!appUpdate.isNewVersion()) {
            noUpdateListener.onNoUpdate();
            return;
        }
        super.show();
    }

    public interface NoUpdateListener {
        void onNoUpdate();
    }

    public interface OnDismissListener {
        void onClickCancelButton();

        void onNormalDismiss();
    }
}
