/*
 * Lists recommended products as rows showing an image, an optional label image, a title, a coupon
 * and the final price. Tapping a row opens that product's detail page through the commodity
 * router. Rows come from the list given to the constructor, and every bind resets the visibility
 * of the label and coupon views because holders are reused.
 */
package com.tordenix.ppym.commodity.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.adapter.CommonAdapter;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.databinding.ProductDetailOffRecommendItemBinding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.List;

public class OffRecommendListAdapter extends CommonAdapter<CommodityListItemEntry, ProductDetailOffRecommendItemBinding>{
    public OffRecommendListAdapter(@NonNull Context context, List<CommodityListItemEntry> data) {
        // LinearLayoutHelper is the vlayout helper the base adapter takes; ShopInfoAdapter places
        // this adapter in a horizontal RecyclerView.
        super(context, data, new LinearLayoutHelper());
    }

    @Override
    protected Class<ProductDetailOffRecommendItemBinding> viewBindingClass() {
        return ProductDetailOffRecommendItemBinding.class;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ProductDetailOffRecommendItemBinding> holder, int position) {
        // Nothing is bound when the list is null or empty.
        if (data == null || data.size() == 0) {
            return;
        }
        CommodityListItemEntry entry = data.get(position);
        Glide.with(holder.itemView)
                .load(entry.getMainPicUrl())
                .into(holder.vBinding.image);

        // The label is shown only when it has a URL; otherwise it is hidden explicitly, so a
        // reused holder does not keep an earlier label.
        if (!TextUtils.isEmpty(entry.getLabelUrl())) {
            holder.vBinding.ivLabel.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView).load(entry.getLabelUrl()).into(holder.vBinding.ivLabel);
        } else {
            holder.vBinding.ivLabel.setVisibility(View.GONE);
        }

        ViewUtil.setText(holder.vBinding.title, entry.getItemTitle());

        CouponInfo coupon = entry.getCoupon();
        // The coupon appears only when it exists, its price parses above 0 and its status is 1. A
        // price of "0" or a status of 2 hides it, and the price prefix becomes just the currency
        // sign.
        if (coupon == null || ParseUtil.parseFloat(coupon.getCouponPrice()) <= 0 || coupon.getStatus() != 1) {
            holder.vBinding.tvCoupon.setVisibility(View.GONE);
            ViewUtil.setText(holder.vBinding.endPriceText, "¥");
        } else {
            holder.vBinding.tvCoupon.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(holder.vBinding.tvCoupon, "券 ¥", coupon.getCouponPrice());
            ViewUtil.setText(holder.vBinding.endPriceText, "券后 ¥");
        }
        // The final price is shown in both cases; only its prefix differs.
        ViewUtil.setAmount(holder.vBinding.endPrice, entry.getItemEndPrice());

        holder.itemView.setOnClickListener(v->{
            // Opens the detail page by item id and platform.
            SpRouter.getService(CommodityRouterApi.class).startCommodityDetail(entry.getItemId(), entry.getPlatform());
        });
    }

}
