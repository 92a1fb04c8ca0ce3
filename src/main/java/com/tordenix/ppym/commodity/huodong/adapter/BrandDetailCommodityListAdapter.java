/*
 * Binds a brand's commodity list in one of two row styles, chosen by the isRankings flag that
 * setRankings sets. Ranking rows show the shop logo and name, a one-line title and a rank badge;
 * plain rows show a two-line title and an optional label image. Both styles then share the title,
 * description, price, sales, coupon and commission bindings and a click that opens commodity
 * detail through the router service. setRankings only stores the flag, so it must be called before
 * rows are bound, or the rows rebound, for a change to appear.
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
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.databinding.AdapterBrandCommodityListItemBinding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.List;

/**
 * 品牌馆单个品牌 -- 商品列表
 */
public class BrandDetailCommodityListAdapter extends RecyclerViewAdapter<AdapterBrandCommodityListItemBinding, CommodityListItemEntry> {

    /**
     * False by default, so rows use the plain style until setRankings(true) is called.
     */
    private boolean isRankings;

    public BrandDetailCommodityListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerViewHolder holder,
                                    AdapterBrandCommodityListItemBinding binding, int position) {
        CommodityListItemEntry item = getData(position);
        if(item == null) return;
        Glide.with(holder.itemView).load(item.getMainPicUrl()).into(binding.image);
        // Each branch sets the visibility of every view the other branch changes, because a
        // recycled row may last have been bound in the other style.
        if(isRankings) {
            binding.tvTitle.setMaxLines(1);
            binding.ivShopIcon.setVisibility(View.VISIBLE);
            binding.tvShopName.setVisibility(View.VISIBLE);
            CommodityViewUtil.setPlatformLogoByShopType(binding.ivShopIcon, item.getShopType());
            ViewUtil.setText(binding.tvShopName, item.getShopName());

            binding.ivLabel.setVisibility(View.GONE);
            binding.tvTop.setVisibility(View.VISIBLE);
            // The first three positions get their own badge backgrounds and keep empty text; later
            // positions get the generic badge and a rank number.
            String top = "";
            if(position == 0){
                binding.tvTop.setBackgroundResource(R.drawable.ic_rankings_top1);
            }else if(position == 1){
                binding.tvTop.setBackgroundResource(R.drawable.ic_rankings_top2);
            }else if(position == 2){
                binding.tvTop.setBackgroundResource(R.drawable.ic_rankings_top3);
            }else{
                binding.tvTop.setBackgroundResource(R.drawable.ic_rankings_topn);
                // 排名补足两位
                if(position + 1 < 10){
                    top = "0" + (position+1);
                }else{
                    top = "" + (position+1);
                }
            }
            binding.tvTop.setText(top);

        } else {
            binding.tvTitle.setMaxLines(2);
            binding.ivShopIcon.setVisibility(View.GONE);
            binding.tvShopName.setVisibility(View.GONE);
            binding.tvTop.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(item.getLabelUrl())) {
                binding.ivLabel.setVisibility(View.VISIBLE);
                Glide.with(holder.itemView).load(item.getLabelUrl()).into(binding.ivLabel);
            } else {
                binding.ivLabel.setVisibility(View.GONE);
            }
        }
        ViewUtil.setText(binding.tvTitle, item.getItemTitle());
        ViewUtil.setText(binding.tvRecommendDes, item.getItemDesc());
        ViewUtil.setAmount(binding.endPrice, item.getItemEndPrice());
        ViewUtil.setText(binding.tvSalesNum, item.getItemSale());

        CouponInfo couponInfo = item.getCoupon();
        // The coupon block shows only when a coupon exists, its price parses above zero and its
        // status equals 1. Otherwise the price prefix falls back to a plain "¥" instead of "券后 ¥".
        if(couponInfo == null || ParseUtil.parseFloat(couponInfo.getCouponPrice()) <= 0 || couponInfo.getStatus() != 1) {
            binding.couponContainer.setVisibility(View.GONE);
            binding.couponRight.setVisibility(View.GONE);
            ViewUtil.setText(binding.endPriceText, "¥");
        } else {
            binding.couponContainer.setVisibility(View.VISIBLE);
            binding.couponRight.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(binding.tvCoupon, "¥", couponInfo.getCouponPrice());
            ViewUtil.setText(binding.endPriceText, "券后 ¥");
        }
        // The commission label is hidden when the string is empty or parses to zero or less, e.g.
        // "0.00".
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


    /**
     * Stores the flag only and triggers no refresh of rows that are already bound.
     */
    public void setRankings(boolean isRankings) {
        this.isRankings = isRankings;
    }

    /**
     * Counts the stored data list directly, not getItemCount, and returns 0 when there is no list.
     */
    public int getSize(){
        List<CommodityListItemEntry> dataList = getData();
        if(dataList == null) return 0;
        return dataList.size();
    }
}
