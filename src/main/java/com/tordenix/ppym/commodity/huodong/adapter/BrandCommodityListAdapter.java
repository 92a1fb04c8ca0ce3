/*
 * Binds up to three commodity entries of one brand into a single-column vlayout section.
 * onBindViewHolder fills each row's image, commission, title, final price and optional coupon tag,
 * and sets a click that opens commodity detail through the router service. getItemCount caps the
 * base adapter's count at three, so longer lists show only their first three entries.
 */
package com.tordenix.ppym.commodity.huodong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.databinding.AdapterBrandCommodityItemBinding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;

/**
 * 品牌馆单个品牌 -- 商品列表（最多3个）
 */
public class BrandCommodityListAdapter extends RecyclerViewAdapter<AdapterBrandCommodityItemBinding, CommodityListItemEntry> {

    public BrandCommodityListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerViewHolder holder,
                                    AdapterBrandCommodityItemBinding binding, int position) {
        CommodityListItemEntry item = getData(position);
        // A null entry returns early and leaves the row's views untouched, so a recycled row keeps
        // its earlier content.
        if(item == null) return;
        Glide.with(holder.itemView).load(item.getMainPicUrl()).into(binding.ivMain);
        ViewUtil.setAmount(binding.tvCommission, "最高赚 ¥", item.getCommission());
        ViewUtil.setText(binding.tvTitle, item.getItemTitle());
        ViewUtil.setAmount(binding.tvEndPrice, item.getItemEndPrice());
        CouponInfo couponInfo = item.getCoupon();
        // The coupon tag is hidden only when there is no coupon or its price string is null or
        // empty; the price is not parsed here, so a string such as "0" still shows the tag.
        if(couponInfo == null || TextUtils.isEmpty(couponInfo.getCouponPrice())) {
            binding.tvCoupon.setVisibility(View.GONE);
        } else {
            binding.tvCoupon.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(binding.tvCoupon, "券 ¥", couponInfo.getCouponPrice());
        }
        // The listener is set again on every bind, so a recycled row opens the entry it shows now.
        holder.itemView.setOnClickListener(v -> SpRouter.getService(CommodityRouterApi.class)
                .startCommodityDetail(item.getItemId(), item.getPlatform()));

    }

    @Override
    public int getItemCount() {
        // Example: 5 entries give 3, while 2 entries give 2 and 0 give 0.
        int count = super.getItemCount();
        return count > 3 ? 3 : count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

}
