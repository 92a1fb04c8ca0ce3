package com.tordenix.ppym.base.advert.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.CardLineNComponent;
import com.tordenix.ppym.base.advert.ui.ImageCardView;

/**
 * 卡片: one row of the component's images side by side (ImageCardView).
 */
public class ImageCardAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final CardLineNComponent component;

    public ImageCardAdapter(Context context, CardLineNComponent component) {
        this.context = context;
        this.component = component;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        AdvertUtil.setupComponentMargin(helper, component);
        return helper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageCardView view = new ImageCardView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdvertUtil.setupCommonAttrs(() -> holder.itemView, component);
        ((ImageCardView) holder.itemView).setImages(component);
    }

    @Override
    public int getItemCount() {
        return component != null && component.size() > 0 ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return component.getComponentTypeId();
    }
}
