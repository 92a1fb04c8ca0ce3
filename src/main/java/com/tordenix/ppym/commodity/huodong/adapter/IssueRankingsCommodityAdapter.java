/*
 * Binds a ranking list of commodities, capped by getItemCount at the first 100 entries, and gives
 * each row a rank badge derived from its position. setDataList replaces a null list with an empty
 * one before passing it to the base adapter. getSize returns the full stored size, which can
 * exceed the 100 rows displayed. The other bindings match the activity list: price, sales, coupon
 * block, commission label, and a click that opens commodity detail through the router.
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
import com.tordenix.ppym.commodity.databinding.AdapterIssueRankingsCommodityItemBinding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 榜单商品列表adapter（最多100个）
 */
public class IssueRankingsCommodityAdapter extends RecyclerViewAdapter<AdapterIssueRankingsCommodityItemBinding, CommodityListItemEntry> {


    public IssueRankingsCommodityAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerViewHolder holder,
                                    AdapterIssueRankingsCommodityItemBinding binding, int position) {
        CommodityListItemEntry item = getData(position);
        if(item == null) return;
        Glide.with(holder.itemView).load(item.getMainPicUrl()).into(binding.image);
        // The rank is position plus one. Positions 0 to 2 use their own badge backgrounds and keep
        // empty text; later ranks use the generic badge with the number.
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
        ViewUtil.setText(binding.tvTitle, item.getItemTitle());
        ViewUtil.setText(binding.tvShopName, item.getShopName());
        // The logo is chosen by platform here, while the brand detail and activity adapters choose
        // it by shop type.
        CommodityViewUtil.setPlatformLogoByPlatform(binding.ivShopIcon, item.getPlatform());
        ViewUtil.setAmount(binding.endPrice, item.getItemEndPrice());
        ViewUtil.setText(binding.tvSalesNum, item.getItemSale());

        CouponInfo couponInfo = item.getCoupon();
        // The coupon block shows only when a coupon exists, its price parses above zero and its
        // status is 1; otherwise the price prefix is a plain "¥".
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

    /**
     * Not capped: with 150 entries, getSize returns 150 while getItemCount returns 100.
     */
    public int getSize(){
        List<CommodityListItemEntry> dataList = getData();
        if(dataList == null) return 0;
        return dataList.size();
    }

    @Override
    public void setDataList(List<CommodityListItemEntry> dataList) {
        // A null list becomes an empty ArrayList, so the base adapter always receives a list.
        if(dataList == null){
            dataList = new ArrayList<>();
        }
        super.setDataList(dataList);
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Example: 150 entries give 100, and 40 entries give 40.
        return count > 100 ? 100 : count;
    }
}
