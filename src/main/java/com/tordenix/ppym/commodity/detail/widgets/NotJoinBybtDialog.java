/*
 * Shows a lost amount from the "content" router argument and a right-button label from
 * "rightText", over a background image fetched from an OSS URL. The caller supplies both button
 * actions through the setters. The left button passes BUTTON_NEGATIVE and the right passes
 * BUTTON_POSITIVE, each with this dialog as the DialogInterface. A button whose listener is unset
 * does nothing, and neither button dismisses the dialog by itself.
 */
package com.tordenix.ppym.commodity.detail.widgets;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordenix.ppym.btl.base.dialog.SimpleDialog;
import com.tordenix.ppym.commodity.databinding.DialogBybtNotJoinBinding;
import com.tordenix.ppym.services.serviceapi.OssService;

public class NotJoinBybtDialog extends SimpleDialog<DialogBybtNotJoinBinding> {
    private static final String BG_SUFFIX = "bg_not_join_bybt_dialog.png";
    private DialogInterface.OnClickListener leftClickListener;
    private DialogInterface.OnClickListener rightClickListener;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initFragment() {
        super.initFragment();
    }

    @Override
    protected Class<DialogBybtNotJoinBinding> viewBindingClass() {
        return DialogBybtNotJoinBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogBybtNotJoinBinding vb) {
        String content = routerViewService.getRouterString("content");
        String rightText = routerViewService.getRouterString("rightText");
        Glide.with(this)
                .load(Spa.getService(OssService.class).getOssUrl(BG_SUFFIX))
                .into(
                        new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(
                                    Drawable resource,
                                    Transition<? super Drawable> transition) {
                                // The image goes on the inner bg view rather than on the root.
                                vb.bg.setBackground(resource);
                            }
                        });
        vb.tvLoseAmount.setText(content);
        vb.btnContinue.setText(rightText);
        // Listeners are read when the button is clicked, so setting them any time before a click
        // takes effect.
        vb.btnLottery.setOnClickListener(
                v -> {
                    if (leftClickListener != null) {
                        leftClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
        vb.btnContinue.setOnClickListener(
                v -> {
                    if (rightClickListener != null) {
                        rightClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
    }

    /**
     * Handles the left button, reported as BUTTON_NEGATIVE; null leaves the button inert.
     */
    public void setLeftClickListener(DialogInterface.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    /**
     * Handles the right button, reported as BUTTON_POSITIVE; null leaves the button inert.
     */
    public void setRightClickListener(DialogInterface.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }
}
