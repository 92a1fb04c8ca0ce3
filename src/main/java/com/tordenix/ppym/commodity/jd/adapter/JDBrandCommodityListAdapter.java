/*
 * Binds brand-market commodity entries into a vlayout linear list. Each row shows image,
 * commission, title and final price, and a coupon prefix appears only when a positive coupon price
 * parses. getItemCount caps the rows at three, whatever the data size. Tapping a row opens
 * commodity detail through the router service with the item id and platform.
 */
package com.tordenix.ppym.commodity.jd.adapter;

import android.content.Context;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.databinding.AdapterJdBrandCommodityListBinding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ParseUtil;

/** 品牌市场页面的 商品列表 */
public class JDBrandCommodityListAdapter extends RecyclerViewAdapter<AdapterJdBrandCommodityListBinding, CommodityListItemEntry> {

    public JDBrandCommodityListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterJdBrandCommodityListBinding binding, int position) {
        CommodityListItemEntry data = getData(position);
        if (data == null) return;

        Glide.with(holder.itemView).load(data.getMainPicUrl()).into(binding.ivMain);
        ViewUtil.setAmount(binding.tvCommission, "最高赚 ¥", data.getCommission());
        ViewUtil.setText(binding.tvTitle, data.getItemTitle());
        ViewUtil.setAmount(binding.tvEndPrice, data.getItemEndPrice());

        // A missing coupon counts as 0. For example, coupon price "5" gives 5 and the label "券后
        // ¥", while no coupon gives 0 and the plain "¥".
        float couponPrice = data.getCoupon() == null ? 0 : ParseUtil.parseFloat(data.getCoupon().getCouponPrice());
        if (couponPrice <= 0) {
            ViewUtil.setText(binding.tvRmb, "¥");
        } else {
            ViewUtil.setText(binding.tvRmb, "券后 ¥");
        }

        // The listener captures this bind's entry, so it is replaced on every rebind of a recycled
        // row.
        holder.itemView.setOnClickListener(view -> {
            SpRouter.getService(CommodityRouterApi.class)
                    .startCommodityDetail(data.getItemId(),
                            data.getPlatform());
        });
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // The data list may be longer, but at most three rows show; 7 entries show 3, 2 entries
        // show 2.
        if (count > 3) return 3;
        return count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

}
