package com.tordenix.ppym.base.advert.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 子页面: marks where a nested page starts (it shows no row itself) and keeps the adapters of that
 * page, which follow it in the list.
 */
public class SubPageAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int subPageId;
    private final int index;
    private final int componentTypeId;
    private final List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    public SubPageAdapter(Context context, int subPageId, int index, int componentTypeId) {
        this.context = context;
        this.subPageId = subPageId;
        this.index = index;
        this.componentTypeId = componentTypeId;
    }

    /**
     * The sub page's adapters; null means the sub page has none.
     */
    public void setAdapters(List<DelegateAdapter.Adapter> adapters) {
        this.adapters.clear();
        if (adapters != null) {
            this.adapters.addAll(adapters);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return componentTypeId;
    }
}
