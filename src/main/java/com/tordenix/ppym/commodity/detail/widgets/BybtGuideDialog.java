/*
 * Shows a full-screen guide image fetched from an OSS URL, placed at a fixed offset from the top,
 * and closes on a tap anywhere. A guide flag is written to commodity storage while the fragment
 * initialises, before the dialog is ever drawn.
 */
package com.tordenix.ppym.commodity.detail.widgets;

import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.commodity.databinding.DialogBybtGuideBinding;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.thirdpartyapi.StatusBarService;
import com.tordenix.ppym.utils.UIUtil;

public class BybtGuideDialog extends BaseDialog<DialogBybtGuideBinding> {

    private static final String IMG_SUFFIX = "img_commodity_detail_bybt_guide.png";

    @Override
    protected void initFragment() {
        super.initFragment();
        // Priority 102 is above the 100 and 101 used by the lottery dialogs.
        setShowPriority(102);
        StorageHelper.getCommodityStorage().putBoolean("bybt_guide_flag", true);
    }

    @Override
    protected Class<DialogBybtGuideBinding> viewBindingClass() {
        return DialogBybtGuideBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogBybtGuideBinding vb) {
        Glide.with(this)
                .load(Spa.getService(OssService.class).getOssUrl(IMG_SUFFIX))
                .into(vb.ivGuide);
        int statusHeight = Spa.getService(StatusBarService.class).statusBarHeight();
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) vb.ivGuide.getLayoutParams();
        // Subtracts the status bar height from a fixed 299dp, so if 299dp converts to 897px and
        // the bar is 72px, the margin is 825px.
        params.topMargin = UIUtil.dp2px(299.0F) - statusHeight;
        vb.ivGuide.setLayoutParams(params);
        vb.getRoot().setOnClickListener(v -> dismiss());
    }
}
