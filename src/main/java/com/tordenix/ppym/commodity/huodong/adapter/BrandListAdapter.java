/*
 * Binds brand rows. Each row shows the brand's logo, name and introduction, and hosts a horizontal
 * RecyclerView filled by a new BrandCommodityListAdapter with the brand's items, which that
 * adapter caps at three. One lazily created ItemDecoration, kept in itemDecoration, is shared by
 * every nested list and spaces its commodity cards. Tapping a row opens the brand detail through
 * the router service.
 */
package com.tordenix.ppym.commodity.huodong.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.commodity.databinding.AdapterBrandItemBinding;
import com.tordenix.ppym.commodity.huodong.entry.BrandItemInfo;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.UIUtil;

/**
 * 品牌馆列表-品牌adapter
 */
public class BrandListAdapter extends RecyclerViewAdapter<AdapterBrandItemBinding, BrandItemInfo> {

    /**
     * Created on the first getItemDecoration call and reused after that; onBindViewHolder removes
     * it before adding it so a rebound list holds it once.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    public BrandListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerViewHolder holder, AdapterBrandItemBinding binding, int position) {
        BrandItemInfo info = getData(position);
        if(info == null) return;
        Glide.with(holder.itemView).load(info.getBrandLogo()).into(binding.ivBrand);
        ViewUtil.setText(binding.tvBrandName, info.getBrandName());
        ViewUtil.setText(binding.tvBrandDes, info.getIntroduce());
        // A new layout manager and adapter on every bind replace whatever a recycled row held, so
        // the nested list shows only this brand's items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler.setLayoutManager(layoutManager);
        BrandCommodityListAdapter adapter = new BrandCommodityListAdapter(context);
        adapter.setDataList(info.getItems());
        binding.recycler.setAdapter(adapter);
        // Removing first matters: adding the same decoration again to a recycled list would apply
        // its offsets twice.
        binding.recycler.removeItemDecoration(itemDecoration);
        binding.recycler.addItemDecoration(getItemDecoration());

        holder.itemView.setOnClickListener(v-> SpRouter.getService(CommodityRouterApi.class)
                .startBrandDetail(info.getBrandId()));
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        if(itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every card gets 10dp on its right, and only the card at position 0 gets 10dp
                    // on its left. Three cards therefore give 10dp before the first card, 10dp
                    // between cards and 10dp after the last.
                    int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                    outRect.right = UIUtil.dp2px(10);
                    if(position == 0){
                        outRect.left = UIUtil.dp2px(10);
                    }else {
                        outRect.left = 0;
                    }
                }
            };
        }
        return itemDecoration;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
