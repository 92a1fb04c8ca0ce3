/*
 * Binds commodity entries into product-card rows of a vlayout linear section, drawing every entry
 * as a product. It loads the images with Glide and fills in title, shop, prices and sales. The
 * coupon block appears only for a status-1 coupon with a positive price, and the earnings line
 * only for a positive commission. A tap opens the commodity detail screen through SpRouter. Each
 * optional view is set to visible or gone on every bind because row views are recycled.
 */
package com.tordenix.ppym.commodity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.databinding.AdapterCommodityListItem2Binding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ParseUtil;

public class CommodityListAdapter2 extends RecyclerViewAdapter<AdapterCommodityListItem2Binding, CommodityListItemEntry> {

    public CommodityListAdapter2(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, final AdapterCommodityListItem2Binding viewBinding, int position) {
        final CommodityListItemEntry entry = getData(position);
        if (entry == null) {
            return;
        }
        Glide.with(holder.itemView).load(entry.getMainPicUrl()).into(viewBinding.image);
        // The label image is shown only when a label URL exists. Otherwise it is hidden so a
        // reused row does not show a previous label.
        if (!TextUtils.isEmpty(entry.getLabelUrl())) {
            viewBinding.ivLabel.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView).load(entry.getLabelUrl()).into(viewBinding.ivLabel);
        } else {
            viewBinding.ivLabel.setVisibility(View.GONE);
        }
        ViewUtil.setText(viewBinding.tvTitle, entry.getItemTitle());
        ViewUtil.setText(viewBinding.tvShopName, entry.getShopName());

        CommodityViewUtil.setPlatformLogoByShopType(viewBinding.ivShopIcon, entry.getShopType());

        ViewUtil.setAmount(viewBinding.endPrice, entry.getItemEndPrice());
        // ORing in the strike-through flag keeps existing paint flags and is harmless when a
        // recycled view already has it.
        viewBinding.originPrice.getPaint().setFlags(viewBinding.originPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ViewUtil.setAmount(viewBinding.originPrice, "¥", entry.getItemPrice());
        ViewUtil.setText(viewBinding.tvSalesNum, entry.getItemSale());

        CouponInfo couponInfo = entry.getCoupon();
        // Any one failing condition hides the coupon: no coupon, a parsed price of zero or less,
        // or a status other than 1. The end-price prefix then falls back to a plain "¥".
        if (couponInfo == null || ParseUtil.parseFloat(couponInfo.getCouponPrice()) <= 0 || couponInfo.getStatus() != 1) {
            viewBinding.couponContainer.setVisibility(View.GONE);
            viewBinding.couponRight.setVisibility(View.GONE);
            ViewUtil.setText(viewBinding.endPriceText, "¥");
        } else {
            viewBinding.couponContainer.setVisibility(View.VISIBLE);
            viewBinding.couponRight.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(viewBinding.tvCoupon, "¥", couponInfo.getCouponPrice());
            ViewUtil.setText(viewBinding.endPriceText, "券后 ¥");
        }

        // An empty commission is checked before parsing. Only a value above zero shows the
        // earnings line.
        if (TextUtils.isEmpty(entry.getCommission()) || ParseUtil.parseFloat(entry.getCommission()) <= 0) {
            viewBinding.tvSave.setVisibility(View.GONE);
        } else {
            viewBinding.tvSave.setVisibility(View.VISIBLE);
            // The earnings text comes from the commodity_list_earn string resource, with the
            // commission passed as its format argument.
            ViewUtil.setText(viewBinding.tvSave, R.string.commodity_list_earn, entry.getCommission());
        }

        // The detail screen opens with the item id and platform of the entry bound at this time. A
        // rebind installs a fresh listener.
        holder.itemView.setOnClickListener(v -> {
            SpRouter.getService(CommodityRouterApi.class).startCommodityDetail(entry.getItemId(), entry.getPlatform());
        });
    }

    @Override
    public int getItemViewType(int position) {
        // All rows report one view type, so every holder from this adapter can be reused for any
        // position.
        return 206;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Rows are stacked in a single vertical list within the vlayout section.
        return new LinearLayoutHelper();
    }
}
