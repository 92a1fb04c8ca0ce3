/*
 * Shows the won amount, passed in the "content" router argument, over a background image fetched
 * from an OSS URL, and closes when its button is tapped.
 */
package com.tordenix.ppym.commodity.detail.widgets;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.commodity.databinding.DialogLotteryWinBinding;
import com.tordenix.ppym.services.serviceapi.OssService;

public class LotteryWinDialog extends BaseDialog<DialogLotteryWinBinding> {
    private static final String BG_SUFFIX = "bg_lottery_win.png";

    @Override
    protected void initFragment() {
        super.initFragment();
        // Priority 101 sits between the lottery dialog's 100 and the guide's 102.
        setShowPriority(101);
    }

    @Override
    protected Class<DialogLotteryWinBinding> viewBindingClass() {
        return DialogLotteryWinBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogLotteryWinBinding vb) {
        Glide.with(this)
                .load(Spa.getService(OssService.class).getOssUrl(BG_SUFFIX))
                .into(
                        new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(
                                    Drawable resource,
                                    Transition<? super Drawable> transition) {
                                // The background is set on the root only once the image has
                                // loaded, so until then the layout's own background shows.
                                vb.getRoot().setBackground(resource);
                            }
                        });
        // LotteryBybtDialog builds this string from the amount plus "元", for example "1250元".
        String content = routerViewService.getRouterString("content");
        ViewUtil.setText(vb.tvAmount, content);
        vb.lotteryBtn.setOnClickListener(v -> dismiss());
    }
}
