/*
 * Binds each of the user's posted materials to a list row showing a cover image, title, creation
 * time and an optional rejection reason. Tapping a row opens that material's detail page through
 * the circle router, and rows are stacked as a plain vertical list by the vlayout linear helper.
 */
package com.tordenix.ppym.circle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.circle.databinding.ItemMyPostBinding;
import com.tordenix.ppym.circle.model.response.Material;
import com.tordenix.ppym.services.routeapi.circle.CircleRouterApi;

public class MyPostAdapter extends RecyclerViewAdapter<ItemMyPostBinding, Material> {
    public MyPostAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ItemMyPostBinding binding, int position) {
        Material material = getData(position);
        // The listener is set again on every bind, so a recycled row always opens the material it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            SpRouter.getService(CircleRouterApi.class).startMaterialDetail(material.getMaterialId());
        });
        // A video cover wins and shows the play icon; otherwise the first comma-separated image
        // URL is used, e.g. "a.jpg,b.jpg" gives "a.jpg", or an empty string when there are no
        // images.
        String img;
        if (TextUtils.isEmpty(material.getVideoCoverUrl())) {
            binding.ivPlayIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(material.getImgUrls())) {
                img = "";
            } else {
                img = material.getImgUrls().split(",")[0];
            }
        } else {
            binding.ivPlayIcon.setVisibility(View.VISIBLE);
            img = material.getVideoCoverUrl();
        }
        Glide.with(context).load(img).into(binding.ivMainImg);
        binding.tvTitle.setText(material.getTjRemark());
        binding.tvTime.setText(material.getGmtCreated());

        String refuseReason = material.getRefuseReason();

        binding.tvDeniedReason.setVisibility(TextUtils.isEmpty(refuseReason) ? View.GONE : View.VISIBLE);
        // Visibility is decided before prefixing. A reason that already starts with the label is
        // kept as is, while "blurry" becomes "拒绝原因：blurry".
        if (refuseReason != null && !refuseReason.startsWith("拒绝原因")) {
            refuseReason = "拒绝原因：" + refuseReason;
        }
        binding.tvDeniedReason.setText(refuseReason);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
