/*
 * Shows a push message as a full-width banner at the top of the screen, filled from a serializable
 * entry passed in the arguments under "msg". onCreate reads the entry, setupDialogView binds the
 * title, content and optional image and wires up tap and swipe handling, and show starts a
 * five-second auto-dismiss timer that onDestroyView cancels. A tap dismisses the banner and routes
 * to the entry's page when one is set; dragging upward moves the banner and dismisses it once the
 * drag passes half its height.
 */
package com.tordenix.ppym.marketing.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.marketing.databinding.PushMsgDialogBinding;
import com.tordenix.ppym.marketing.entry.NormalPushMsgEntry;

public class PushMsgDialog extends BaseDialog<PushMsgDialogBinding> {

    private Handler handler;
    private NormalPushMsgEntry msgEntry;

    private int lastY;

    private int offsetY;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            msgEntry = (NormalPushMsgEntry) arguments.getSerializable("msg");
        }
        // Falls back to an empty entry so setupDialogView can call its getters without null
        // checks; TextUtils.isEmpty treats null fields as empty.
        if (msgEntry == null) {
            msgEntry = new NormalPushMsgEntry();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window setup is skipped if there is no window; otherwise the dialog is pinned to the
        // top, stretched to full width at content height, and given the push animation style.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setWindowAnimations(R.style.push_dialog_style);
        }
        return dialog;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setupDialogView(AppCompatDialog dialog, PushMsgDialogBinding binding) {
        View root = findView(R.id.root);
        TextView tvTitle = findView(R.id.tv_title);
        TextView tvContent = findView(R.id.tv_content);
        ImageView ivImage = findView(R.id.iv_image);

        // A null or empty field leaves the layout's own text in place rather than clearing it.
        if (!TextUtils.isEmpty(msgEntry.getTitle())) {
            tvTitle.setText(msgEntry.getTitle());
        }

        if (!TextUtils.isEmpty(msgEntry.getContent())) {
            tvContent.setText(msgEntry.getContent());
        }

        if (!TextUtils.isEmpty(msgEntry.getImage())) {
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(root).load(msgEntry.getImage()).into(ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
        }

        root.setOnClickListener(v -> {
            // The banner is dismissed before routing, so it closes even when no page is set.
            dismiss();

            if (!TextUtils.isEmpty(msgEntry.getPage())) {
                routeService.navigation(getActivity(), msgEntry.getPage());
            }
        });

        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw Y is measured against the screen, so it stays steady while the view itself
                // is being translated.
                int y = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        lastY = y;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // An upward drag gives a negative offset: a press at 300 moved to 220
                        // gives -80, which shifts the view up 80 px. Downward drags leave the view
                        // where it is.
                        offsetY = y - lastY;
                        if (offsetY < 0) {
                            v.setTranslationY(offsetY);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Dismisses only when the view was dragged up more than half its height.
                        // For a 200 px banner, offsetY must be below -100; otherwise the view
                        // snaps back.
                        if (offsetY < 0 && Math.abs(offsetY) > v.getHeight() / 2) {
                            dismiss();
                        } else {
                            v.setTranslationY(0);
                        }
                        break;
                    }
                }
                // Returning false passes each event on to the view's own handling, so the click
                // listener still fires for taps.
                return false;
            }
        });
    }

    @Override
    protected Class<PushMsgDialogBinding> viewBindingClass() {
        return PushMsgDialogBinding.class;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        delayedDismiss();
    }

    public void delayedDismiss() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // Removing the pending runnable first means a repeated call restarts the five-second
        // countdown instead of queuing a second dismissal.
        handler.removeCallbacks(dismissRunnable);
        handler.postDelayed(dismissRunnable, 5000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Cancels any pending auto-dismiss so it cannot run after the view has been torn down.
            handler.removeCallbacks(dismissRunnable);
        }
    }

    /**
     * A single shared instance, so that removeCallbacks matches exactly what postDelayed queued.
     */
    private final Runnable dismissRunnable = this::dismiss;

}
