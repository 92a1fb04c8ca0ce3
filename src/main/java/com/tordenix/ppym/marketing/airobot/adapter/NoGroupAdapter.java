/*
 * Renders one fixed empty-state row for the AI robot group screen: an image loaded with Glide, and
 * a tutorial link that opens a web page through the H5 router service.
 */
package com.tordenix.ppym.marketing.airobot.adapter;

import android.content.Context;
import android.widget.ImageView;

import chao.android.tools.router.SpRouter;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.marketing.databinding.LayoutNoGroupBinding;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;

public class NoGroupAdapter extends RecyclerViewSingleAdapter<LayoutNoGroupBinding, String> {
    public NoGroupAdapter(Context context) {
        // The one String passed is only a placeholder datum so the adapter has a single row to
        // show; onBindViewHolder never reads it, and the literal itself warns it must stay
        // non-empty.
        super(context, "占位字符不能空，否则getItemCount返回0");
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, LayoutNoGroupBinding binding, int position) {
        // Runs on every bind, so the image load and the click listener are reapplied whenever the
        // row is recycled.
        Glide.with(holder.itemView).load(ImageResources.IMG_SUFFIX_RICE_DETAILS).into((ImageView) holder.itemView.findViewById(R.id.iv_no_data));
        // Opening the tutorial goes through SpRouter's H5RouterApi service rather than a direct
        // activity reference.
        holder.itemView.findViewById(R.id.tv_view_tutorial).setOnClickListener(v -> SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.TUTORIAL_AI_SYNC_GROUP));
    }
}
