/*
 * Binds activity commodity rows in a single-column vlayout section: image, title, shop name with
 * platform logo, final price, struck-through original price, sales text, a conditional coupon
 * block and a commission label. Every position reports the same view type. Clicking a row opens
 * commodity detail through the router service with the item's id and platform.
 */
package com.tordenix.ppym.commodity.huodong.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.databinding.AdapterCommodityActivityListItemBinding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ParseUtil;

/**
 * 活动商品列表适配器
 */
public class CommodityActivityListAdapter extends RecyclerViewAdapter<AdapterCommodityActivityListItemBinding,CommodityListItemEntry> {

    public CommodityActivityListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The same constant for every position, so all rows share one view type.
        return 206;
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerViewHolder holder,
                                    AdapterCommodityActivityListItemBinding binding, int index) {
        CommodityListItemEntry item = getData(index);
        if(item == null ) return;
        Glide.with(holder.itemView).load(item.getMainPicUrl()).into(binding.image);
        ViewUtil.setText(binding.tvTitle, item.getItemTitle());
        ViewUtil.setText(binding.tvShopName, item.getShopName());
        CommodityViewUtil.setPlatformLogoByShopType(binding.ivShopIcon, item.getShopType());
        ViewUtil.setAmount(binding.endPrice, item.getItemEndPrice());
        // ORs strike-through into the existing paint flags, which keeps the other flags; repeating
        // this on a recycled view changes nothing.
        binding.originPrice.getPaint().setFlags(binding.originPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ViewUtil.setAmount(binding.originPrice, "¥", item.getItemPrice());
        String itemSale = item.getItemSale();
        if (itemSale != null) {
            // Puts a line break before each "已买", so "热销已买100" becomes "热销\n已买100".
            itemSale = itemSale.replace("已买", "\n已买");
            ViewUtil.setText(binding.tvSalesNum, itemSale);
        } else {
            // Clearing the text when sales is null keeps a recycled row from showing the previous
            // item's sales.
            binding.tvSalesNum.setText("");
        }

        CouponInfo couponInfo = item.getCoupon();
        // The coupon block and the post-coupon price label show only for a coupon whose price
        // parses above zero and whose status is 1. Here the price label is hidden, not given new
        // text as in the ranking adapters.
        if(couponInfo == null || ParseUtil.parseFloat(couponInfo.getCouponPrice()) <= 0 || couponInfo.getStatus() != 1) {
            binding.couponContainer.setVisibility(View.GONE);
            binding.couponRight.setVisibility(View.GONE);
            binding.endPriceText.setVisibility(View.GONE);
        } else {
            binding.couponContainer.setVisibility(View.VISIBLE);
            binding.couponRight.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(binding.tvCoupon, "¥", couponInfo.getCouponPrice());
            binding.endPriceText.setVisibility(View.VISIBLE);
        }
        // An empty commission, or one that parses to zero or less, hides the label.
        if(TextUtils.isEmpty(item.getCommission()) || ParseUtil.parseFloat(item.getCommission()) <= 0) {
            binding.tvSave.setVisibility(View.GONE);
        } else {
            binding.tvSave.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(binding.tvSave, "最高赚 ¥", item.getCommission());
        }

        holder.itemView.setOnClickListener(v -> SpRouter.getService(CommodityRouterApi.class)
                .startCommodityDetail(item.getItemId(), item.getPlatform()));

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
