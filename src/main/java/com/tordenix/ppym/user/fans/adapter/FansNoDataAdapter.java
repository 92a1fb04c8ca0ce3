/*
 * Reshapes the shared empty-state row for the fans list. The base adapter binds first, and then
 * this code turns the row into a full-size white rounded card with margins. It loads an image from
 * an OSS URL looked up by file name, and resizes and repositions the image, the prompt text and
 * the button.
 */
package com.tordenix.ppym.user.fans.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.databinding.AdapterNoDataBinding;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.utils.UIUtil;

/**
 * Empty state for the fans list.
 */
public class FansNoDataAdapter extends NoDataAdapter {

    public FansNoDataAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterNoDataBinding viewBinding, int position) {
        // Runs first so that every size, margin and text set below is applied after the base
        // binding and wins over it.
        super.onBindViewHolder(holder, viewBinding, position);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Converted from dp so the 12dp top and bottom margins and the 10dp side margins keep the
        // same physical size at every screen density.
        int verticMargin = UIUtil.dp2px(12);
        int horizontalMargin = UIUtil.dp2px(10);
        layoutParams.setMargins(horizontalMargin, verticMargin, horizontalMargin, verticMargin);
        // A new MATCH_PARENT params object replaces the item's params on every bind, so the card
        // fills the list.
        holder.itemView.setLayoutParams(layoutParams);
        holder.itemView.setBackgroundResource(R.drawable.shape_bwhite_r10);
        Glide.with(holder.itemView).load(Spa.getService(OssService.class).getOssUrl("img_fans_no_data.png")).into(viewBinding.ivEmpty);

        // This cast and the ones below require the image, prompt and button to sit in a
        // LinearLayout; any other parent type would throw ClassCastException.
        LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams) viewBinding.ivEmpty.getLayoutParams();
        imgLayoutParams.width = UIUtil.dp2px(325);
        imgLayoutParams.height = UIUtil.dp2px(108);
        imgLayoutParams.topMargin = UIUtil.dp2px(89);
        viewBinding.ivEmpty.setLayoutParams(imgLayoutParams);
        viewBinding.ivEmpty.setScaleType(ImageView.ScaleType.FIT_CENTER);

        viewBinding.tvPrompt.setText("这里空空的～好友下单你得奖励，快去邀请好友");
        LinearLayout.LayoutParams tvPromptLayoutParams = (LinearLayout.LayoutParams) viewBinding.tvPrompt.getLayoutParams();
        tvPromptLayoutParams.topMargin = UIUtil.dp2px(19);
        viewBinding.tvPrompt.setLayoutParams(tvPromptLayoutParams);
        viewBinding.tvPrompt.setTextColor(ContextCompat.getColor(context, R.color.subtitle_494949));
        // COMPLEX_UNIT_SP makes the 14 scale with the user's font size setting.
        viewBinding.tvPrompt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams tvBtnLayoutParams = (LinearLayout.LayoutParams) viewBinding.tvBtn.getLayoutParams();
        tvBtnLayoutParams.topMargin = UIUtil.dp2px(69);
        tvBtnLayoutParams.bottomMargin = UIUtil.dp2px(204);
        tvBtnLayoutParams.width = UIUtil.dp2px(200);
        viewBinding.tvBtn.setLayoutParams(tvBtnLayoutParams);
    }
}
