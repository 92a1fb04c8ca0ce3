/*
 * Binds commodity entries into rows of a vlayout linear section. An entry whose item id is "-1" is
 * drawn as a bare divider instead of a product card. For product rows it loads the main and label
 * images with Glide and fills title, shop, prices and sales. The coupon and commission areas
 * appear only when their values qualify, and a tap opens the commodity detail screen through
 * SpRouter. setDividerVisible switches a recycled row between the two shapes, so binding calls it
 * before the per-field visibility rules.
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
import com.tordenix.ppym.commodity.databinding.AdapterCommodityListItemBinding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class CommodityListAdapter extends RecyclerViewAdapter<AdapterCommodityListItemBinding, CommodityListItemEntry> {

    public CommodityListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, final AdapterCommodityListItemBinding viewBinding, int position) {
        final CommodityListItemEntry entry = getData(position);
        if (entry == null) {
            return;
        }
        if ("-1".equals(entry.getItemId())) {// item id "-1" marks a divider row
            setDividerVisible(viewBinding, View.VISIBLE);
            // A recycled holder may still carry a product row's click listener, so the divider
            // clears it.
            holder.itemView.setOnClickListener(null);
        } else {
            // This must run before the checks below: it first makes every data view visible, and
            // the label, coupon and commission checks then hide what does not apply.
            setDividerVisible(viewBinding, View.GONE);

            Glide.with(holder.itemView).load(entry.getMainPicUrl()).into(viewBinding.image);
            // The label image appears only when the entry has a label URL. Otherwise it is hidden
            // so a recycled row does not keep an old label.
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
            // The strike-through flag is ORed into the existing paint flags, so repeated binds on
            // a recycled view leave it set once and keep the other flags.
            viewBinding.originPrice.getPaint().setFlags(viewBinding.originPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ViewUtil.setAmount(viewBinding.originPrice, "¥", entry.getItemPrice());
            ViewUtil.setText(viewBinding.tvSalesNum, entry.getItemSale());

            CouponInfo couponInfo = entry.getCoupon();
            // The coupon block needs a coupon object, a parsed price above zero and status 1.
            // Example: price "5" with status 1 shows "¥5" and the "券后 ¥" prefix. Price "0", or any
            // status other than 1, hides the block and uses a plain "¥" prefix.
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

            // The empty check runs before parsing. The save line shows only when the parsed
            // commission is above zero, as "最高赚 ¥" plus the amount.
            if (TextUtils.isEmpty(entry.getCommission()) || ParseUtil.parseFloat(entry.getCommission()) <= 0) {
                viewBinding.tvSave.setVisibility(View.GONE);
            } else {
                viewBinding.tvSave.setVisibility(View.VISIBLE);
                ViewUtil.setAmount(viewBinding.tvSave, "最高赚 ¥", entry.getCommission());
            }

            // The lambda captures this bind's entry, so each rebind replaces the listener with one
            // for the current item.
            holder.itemView.setOnClickListener(v -> {
                SpRouter.getService(CommodityRouterApi.class).startCommodityDetail(entry.getItemId(), entry.getPlatform());
            });
        }
    }

    /**
     * Takes the divider's visibility and gives every product view the opposite. It also swaps the
     * row background between the white rounded shape for product cards and no background for
     * dividers.
     */
    private void setDividerVisible(AdapterCommodityListItemBinding viewBinding, int visibility) {
        viewBinding.allCommodityDivider.setVisibility(visibility);
        int dataVisibility;
        if (visibility == View.GONE) {
            dataVisibility = View.VISIBLE;
            viewBinding.getRoot().setBackgroundResource(R.drawable.shape_bwhite_r10);
        } else {
            dataVisibility = View.GONE;
            viewBinding.getRoot().setBackground(null);
        }

        // Every product view is listed here so a holder reused across divider and product rows
        // never keeps views from the other shape.
        viewBinding.image.setVisibility(dataVisibility);
        viewBinding.ivLabel.setVisibility(dataVisibility);
        viewBinding.tvTitle.setVisibility(dataVisibility);
        viewBinding.ivShopIcon.setVisibility(dataVisibility);
        viewBinding.tvShopName.setVisibility(dataVisibility);
        viewBinding.couponContainer.setVisibility(dataVisibility);
        viewBinding.couponRight.setVisibility(dataVisibility);
        viewBinding.tvSave.setVisibility(dataVisibility);

        viewBinding.priceContainer.setVisibility(dataVisibility);

        viewBinding.tvSalesNum.setVisibility(dataVisibility);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so divider and product rows share one kind of
        // holder. That shared holder is why setDividerVisible resets both shapes on every bind.
        return 206;
    }

    @Override
    public void setDataList(List<CommodityListItemEntry> list) {
        // A null list is replaced by an empty one, so the base adapter always receives a list.
        if (list == null) {
            list = new ArrayList<>();
        }
        super.setDataList(list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Rows are laid out as a single vertical list within the vlayout section.
        return new LinearLayoutHelper();
    }
}
