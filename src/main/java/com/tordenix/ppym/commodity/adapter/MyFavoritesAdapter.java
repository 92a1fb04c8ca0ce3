/*
 * Shows the user's favorited commodities as swipeable list rows. Each row has a picture, title,
 * shop, prices, coupon and commission, and a cancel action behind the swipe. onBindViewHolder
 * reads each CommodityListItemEntry and hides optional parts when their data is missing. It also
 * keeps each row's open state on the entry and sends slide events to one shared SlideManager.
 * Removing a favorite goes back to the owner through OnActionListener, and a row tap opens the
 * commodity detail through the router.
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
import com.d.lib.slidelayout.SlideLayout;
import com.d.lib.slidelayout.SlideManager;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.databinding.AdapterCommodityFavoritesListItemBinding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ParseUtil;

/**
 * Row data comes from the base adapter's getData, and the layout is the generated favorites-item
 * binding.
 */
public class MyFavoritesAdapter extends RecyclerViewAdapter<AdapterCommodityFavoritesListItemBinding, CommodityListItemEntry> {
    /**
     * One instance is created per adapter and handed every row's open and close events, so all
     * rows report to the same manager.
     */
    private SlideManager slideManager;
    private OnActionListener onActionListener;

    public MyFavoritesAdapter(Context context, OnActionListener onActionListener) {
        super(context);
        this.onActionListener = onActionListener;
        this.slideManager = new SlideManager();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterCommodityFavoritesListItemBinding layout, int position) {
        // A null entry returns before any view is touched, so the row keeps whatever it showed
        // from an earlier bind.
        CommodityListItemEntry entry = getData(position);
        if (entry == null) {
            return;
        }
        Glide.with(holder.itemView).load(entry.getMainPicUrl()).into(layout.includeCommodity.image);
        // The label is set to GONE when its URL is empty, so a recycled row never keeps another
        // item's label.
        if (!TextUtils.isEmpty(entry.getLabelUrl())) {
            layout.includeCommodity.ivLabel.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView).load(entry.getLabelUrl()).into(layout.includeCommodity.ivLabel);
        } else {
            layout.includeCommodity.ivLabel.setVisibility(View.GONE);
        }
        ViewUtil.setText(layout.includeCommodity.tvTitle, entry.getItemTitle());
        ViewUtil.setText(layout.includeCommodity.tvShopName, entry.getShopName());
        CommodityViewUtil.setPlatformLogoByShopType(layout.includeCommodity.ivShopIcon, entry.getShopType());
        //商品券后价
        ViewUtil.setAmount(layout.includeCommodity.endPrice, entry.getItemEndPrice());
        // The strike-through flag is ORed into the existing paint flags, so other flags stay set;
        // doing it again on a recycled row changes nothing.
        layout.includeCommodity.originPrice.getPaint().setFlags(layout.includeCommodity.originPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //商品原价
        ViewUtil.setAmount(layout.includeCommodity.originPrice, "¥", entry.getItemPrice());
        ViewUtil.setText(layout.includeCommodity.tvSalesNum, entry.getItemSale());
        //优惠券信息
        CouponInfo coupon = entry.getCoupon();
        // The coupon shows only when all three checks pass. For example, couponPrice "5" with
        // status 1 shows the coupon as ¥5 and the price prefix "券后 ¥". A price of "0" or any other
        // status hides both coupon views and falls back to "¥".
        if (coupon != null && ParseUtil.parseFloat(coupon.getCouponPrice()) > 0 && coupon.getStatus() == 1) {
            layout.includeCommodity.couponContainer.setVisibility(View.VISIBLE);
            layout.includeCommodity.couponRight.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(layout.includeCommodity.tvCoupon, "¥", coupon.getCouponPrice());
            ViewUtil.setText(layout.includeCommodity.endPriceText, "券后 ¥");
        } else {
            layout.includeCommodity.couponContainer.setVisibility(View.GONE);
            layout.includeCommodity.couponRight.setVisibility(View.GONE);
            ViewUtil.setText(layout.includeCommodity.endPriceText, "¥");
        }
        //佣金
        if (TextUtils.isEmpty(entry.getCommission()) || ParseUtil.parseFloat(entry.getCommission()) <= 0 ) {
            layout.includeCommodity.tvSave.setVisibility(View.GONE);
        } else {
            layout.includeCommodity.tvSave.setVisibility(View.VISIBLE);
            ViewUtil.setText(layout.includeCommodity.tvSave, R.string.commodity_list_earn, entry.getCommission());
        }
        // Restores the swipe state saved on the entry, since a recycled layout would otherwise
        // show the previous item's open or closed state.
        layout.slideLayout.setOpen(entry.isOpen(), false);
        // Each bind installs a new listener bound to this entry, and it writes the state back to
        // the entry so the state survives scrolling and rebinding.
        layout.slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public void onChange(SlideLayout slideLayout, boolean isOpen) {
                entry.setOpen(isOpen);
                slideManager.onChange(slideLayout, isOpen);
            }

            @Override
            public boolean closeAll(SlideLayout slideLayout) {
                return slideManager.closeAll(slideLayout);
            }
        });
        //取消收藏
        layout.tvCancel.setOnClickListener(v -> {
            layout.slideLayout.close();
            if (onActionListener != null) {
                onActionListener.onClickCancel(position);
            }
        });
        // Tapping an open row only closes it; only a closed row opens the commodity detail, using
        // the item id and platform.
        holder.itemView.setOnClickListener(v -> {
            if (layout.slideLayout.isOpen()) {
                layout.slideLayout.close();
            } else {
                SpRouter.getService(CommodityRouterApi.class).startCommodityDetail(entry.getItemId(), entry.getPlatform());
            }
        });
    }

    /**
     * Implemented by the owner to remove the favorite at the given adapter position.
     */
    public interface OnActionListener {
        void onClickCancel(int position);
    }
}
