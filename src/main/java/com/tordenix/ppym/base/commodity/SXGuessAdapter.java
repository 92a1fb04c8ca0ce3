/*
 * Keeps one flat list of products and ad cards and feeds it to a vlayout two-column grid. Every
 * loading method except clearData goes through addRows, which builds one page with its ads placed
 * among its products and returns the page size. The set methods then refresh the whole list, while
 * the append methods report only the inserted range. getItemViewType picks the holder type from
 * each row's class, and onBindViewHolder casts the row to match, so a row and its holder always
 * agree. A product tap opens the detail page through the router; an ad tap navigates by the ad's
 * route only when the adapter's context is an Activity.
 */
package com.tordenix.ppym.base.commodity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.commodity.entry.AdInfo;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜你喜欢: two-column product grid; ad cards (AdInfo) sit among the products at their positions.
 */
public class SXGuessAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Offset by 1000 so ad rows never share the product rows' view type; with one shared type,
     * onCreateViewHolder would build AdHolders for products too.
     */
    private static final int VIEW_TYPE_AD = Constant.VIEW_TYPE_COMMODITY_GUESS_LIST + 1000;

    /**
     * Used only by ad clicks, which need an Activity to navigate from; views are inflated from the
     * parent's context instead.
     */
    private final Context context;
    /**
     * BaseCommodityItemEntry or AdInfo rows, in display order.
     */
    private final List<Object> rows = new ArrayList<>();

    public SXGuessAdapter(Context context) {
        this(context, null);
    }

    public SXGuessAdapter(Context context, List<BaseCommodityItemEntry> dataList) {
        this.context = context;
        // No notify here, because the adapter is not attached to any RecyclerView yet; a null list
        // leaves it empty.
        addRows(dataList, null);
    }

    public void setDataList(List<BaseCommodityItemEntry> dataList) {
        setDataAndAdList(dataList, null);
    }

    public void appendList(List<BaseCommodityItemEntry> dataList) {
        appendDataAndAdList(dataList, null);
    }

    public void clearData() {
        rows.clear();
        notifyDataSetChanged();
    }

    public void setDataAndAdList(List<BaseCommodityItemEntry> dataList, List<AdInfo> adList) {
        // Clearing first makes the ad positions count from the start of the new list.
        rows.clear();
        addRows(dataList, adList);
        notifyDataSetChanged();
    }

    public void appendDataAndAdList(List<BaseCommodityItemEntry> dataList, List<AdInfo> adList) {
        // Captured before addRows because the new page lands right after the existing rows: 10
        // rows plus a page of 5 notifies the range (10, 5).
        int start = rows.size();
        int count = addRows(dataList, adList);
        // An empty or all-null page sends no notification.
        if (count > 0) {
            notifyItemRangeInserted(start, count);
        }
    }

    /**
     * Adds one page: its products, and each ad at its position within the page (past the end goes
     * last).
     */
    private int addRows(List<BaseCommodityItemEntry> dataList, List<AdInfo> adList) {
        // Ad positions refer to this page alone, not to the whole list, so an appended page's ad
        // at 0 lands right after the previous page's last row.
        List<Object> page = new ArrayList<>();
        if (dataList != null) {
            for (BaseCommodityItemEntry entry : dataList) {
                // Null products are dropped before ads are placed, so positions count only real
                // products.
                if (entry != null) {
                    page.add(entry);
                }
            }
        }
        if (adList != null) {
            for (AdInfo ad : adList) {
                if (ad == null) {
                    continue;
                }
                // Clamped to 0..page size, and that size includes ads already inserted. With 4
                // products and ads at 2 then 10, the first ad goes to index 2 and the second is
                // clamped to 5, the last slot; a negative position goes first. A later ad shifts
                // any earlier one sitting at or after its index.
                int position = Math.max(0, Math.min(ad.getPosition(), page.size()));
                page.add(position, ad);
            }
        }
        rows.addAll(page);
        return page.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns; turning autoExpand off keeps a lone last item at one column's width instead
        // of stretching it across the row.
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setAutoExpand(false);
        helper.setHGap(UIUtil.dp2px(8));
        helper.setVGap(UIUtil.dp2px(8));
        // Margin order is left, top, right, bottom: 10dp at the sides, 8dp above and below the
        // grid.
        helper.setMargin(UIUtil.dp2px(10), UIUtil.dp2px(8), UIUtil.dp2px(10), UIUtil.dp2px(8));
        return helper;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof AdInfo ? VIEW_TYPE_AD : Constant.VIEW_TYPE_COMMODITY_GUESS_LIST;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_AD) {
            return new AdHolder(inflater.inflate(R.layout.adapter_sx_guess_ad_item, parent, false));
        }
        return new CommodityHolder(inflater.inflate(R.layout.adapter_sx_guess_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        // The holder's class follows getItemViewType for this same row, so the cast of row below
        // matches it.
        if (holder instanceof AdHolder) {
            bindAd((AdHolder) holder, (AdInfo) row);
        } else {
            bindCommodity((CommodityHolder) holder, (BaseCommodityItemEntry) row);
        }
    }

    private void bindCommodity(CommodityHolder holder, BaseCommodityItemEntry entry) {
        Glide.with(holder.itemView).load(entry.getMainPicUrl()).into(holder.image);
        CommodityViewUtil.setPlatformLogoByPlatform(holder.platform, entry.getPlatform());
        ViewUtil.setText(holder.title, entry.getItemTitle());
        ViewUtil.setAmount(holder.endPrice, "¥", entry.getItemEndPrice());
        // The strike-through flag is OR-ed in on every bind and other paint flags are kept, so
        // repeating it on a recycled view changes nothing.
        holder.originPrice.setPaintFlags(holder.originPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ViewUtil.setAmount(holder.originPrice, "¥", entry.getItemPrice());
        ViewUtil.setText(holder.sales, entry.getItemSale());

        CouponInfo coupon = entry.getCoupon();
        // Shown only for a non-null coupon with status 1 and a face value above 0. Both branches
        // set visibility because a recycled holder keeps the previous row's state.
        if (coupon == null || ParseUtil.parseFloat(coupon.getCouponPrice()) <= 0 || coupon.getStatus() != 1) {
            holder.coupon.setVisibility(View.GONE);
        } else {
            holder.coupon.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(holder.coupon, "券 ¥", coupon.getCouponPrice());
        }
        // Empty commission text is checked before parsing; a value of 0 or below also hides the
        // tag.
        if (TextUtils.isEmpty(entry.getCommission()) || ParseUtil.parseFloat(entry.getCommission()) <= 0) {
            holder.commission.setVisibility(View.GONE);
        } else {
            holder.commission.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(holder.commission, "最高赚 ¥", entry.getCommission());
        }
        // A new listener on each bind captures this row's entry, so a recycled view opens the
        // product it now shows.
        holder.itemView.setOnClickListener(v -> SpRouter.getService(CommodityRouterApi.class)
                .startCommodityDetail(entry.getItemId(), entry.getPlatform(), entry.getGoodsSign(), entry.getZsDuoId()));
    }

    private void bindAd(AdHolder holder, AdInfo ad) {
        Glide.with(holder.itemView).load(ad.getImageUrl()).into(holder.image);
        ViewUtil.setText(holder.title, ad.getTitle());
        // The title is hidden when empty, leaving just the image.
        holder.title.setVisibility(TextUtils.isEmpty(ad.getTitle()) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // Without an Activity context or a route, the tap does nothing.
            if (context instanceof Activity && !TextUtils.isEmpty(ad.getRouteUrl())) {
                Spa.getService(RouteService.class).navigation((Activity) context, ad.getRouteUrl());
            }
        });
    }

    /**
     * Looks up each child once when the holder is created, so binding does no view searches.
     */
    private static class CommodityHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView platform;
        final TextView title;
        final TextView coupon;
        final TextView commission;
        final TextView endPrice;
        final TextView originPrice;
        final TextView sales;

        CommodityHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            platform = itemView.findViewById(R.id.iv_platform);
            title = itemView.findViewById(R.id.tv_title);
            coupon = itemView.findViewById(R.id.tv_coupon);
            commission = itemView.findViewById(R.id.tv_commission);
            endPrice = itemView.findViewById(R.id.tv_end_price);
            originPrice = itemView.findViewById(R.id.tv_origin_price);
            sales = itemView.findViewById(R.id.tv_sales);
        }
    }

    private static class AdHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        AdHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
