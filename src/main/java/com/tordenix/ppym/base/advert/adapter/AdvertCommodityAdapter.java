package com.tordenix.ppym.base.advert.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.HomeFastBuyEntry;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速购买: the fast-buy strip, a header (the component's first element: title image, title and
 * link) over a horizontal list of the fast-buy products (AdvertApi.homeFastBuy). The strip shows
 * once the products have loaded; destroy() drops them and ignores a late answer.
 */
public class AdvertCommodityAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private final RequestView requestView;
    private final int count;
    private final int viewType;
    private final AdvertComponent<AdvertElement> component;
    private final List<BaseCommodityItemEntry> items = new ArrayList<>();
    private boolean requested;
    private boolean destroyed;

    /**
     * @param count    rows the strip takes once loaded
     * @param viewType view type of the strip
     */
    public AdvertCommodityAdapter(RequestView requestView, int count, int viewType, AdvertComponent<AdvertElement> component) {
        this.requestView = requestView;
        this.count = count;
        this.viewType = viewType;
        this.component = component;
        request();
    }

    private void request() {
        if (requested || requestView == null) {
            return;
        }
        requested = true;
        RequestHelper.obtain(AdvertApi.class)
                .homeFastBuy()
                .callback(requestView, new DefaultRequestCallback<Response<HomeFastBuyEntry>>() {
                    @Override
                    public void onSuccess(Response<HomeFastBuyEntry> response) {
                        if (destroyed) {
                            return;
                        }
                        items.clear();
                        HomeFastBuyEntry entry = response.getEntry();
                        if (entry != null && entry.getItemList() != null) {
                            items.addAll(entry.getItemList());
                        }
                        notifyDataSetChanged();
                    }
                });
    }

    public void destroy() {
        destroyed = true;
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        AdvertUtil.setupComponentMargin(helper, component);
        return helper;
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : count;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_advert_fast_buy, parent, false);
        return new StripHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        StripHolder holder = (StripHolder) viewHolder;
        AdvertUtil.setupCommonAttrs(() -> holder.itemView, component);
        AdvertElement header = component != null && component.getElements() != null && !component.getElements().isEmpty()
                ? component.getElements().get(0) : null;
        if (header != null && !TextUtils.isEmpty(header.getImageUrl())) {
            holder.ivTitle.setVisibility(View.VISIBLE);
            Glide.with(holder.ivTitle).load(header.getImageUrl()).into(holder.ivTitle);
        } else {
            holder.ivTitle.setVisibility(View.GONE);
        }
        if (header != null && !TextUtils.isEmpty(header.getTitle())) {
            ViewUtil.setText(holder.tvTitle, header.getTitle());
        }
        holder.tvMore.setOnClickListener(v -> {
            Context context = v.getContext();
            if (header != null && !TextUtils.isEmpty(header.getRouteUrl()) && context instanceof Activity) {
                Spa.getService(RouteService.class).navigation((Activity) context, header.getRouteUrl());
            } else {
                SpRouter.getService(CommodityRouterApi.class).startFastBuy();
            }
        });
        if (holder.recycler.getLayoutManager() == null) {
            holder.recycler.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        holder.recycler.setAdapter(new ItemAdapter(new ArrayList<>(items)));
    }

    private static class StripHolder extends RecyclerView.ViewHolder {
        final ImageView ivTitle;
        final TextView tvTitle;
        final TextView tvMore;
        final RecyclerView recycler;

        StripHolder(View itemView) {
            super(itemView);
            ivTitle = itemView.findViewById(R.id.iv_title);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMore = itemView.findViewById(R.id.tv_more);
            recycler = itemView.findViewById(R.id.recycler);
        }
    }

    private static class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
        private final List<BaseCommodityItemEntry> list;

        ItemAdapter(List<BaseCommodityItemEntry> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_advert_fast_buy_item, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            BaseCommodityItemEntry entry = list.get(position);
            Glide.with(holder.itemView).load(entry.getMainPicUrl()).into(holder.image);
            ViewUtil.setText(holder.title, entry.getItemTitle());
            ViewUtil.setAmount(holder.price, "¥", entry.getItemEndPrice());
            holder.itemView.setOnClickListener(v -> SpRouter.getService(CommodityRouterApi.class)
                    .startCommodityDetail(entry.getItemId(), entry.getPlatform(), entry.getGoodsSign(), entry.getZsDuoId()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView title;
            final TextView price;

            ItemHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv_image);
                title = itemView.findViewById(R.id.tv_title);
                price = itemView.findViewById(R.id.tv_price);
            }
        }
    }
}
