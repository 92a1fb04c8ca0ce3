/*
 * Base for multi-row vlayout adapters. The row count follows the data list, and each row is the
 * subclass's binding inflated through ViewBindingDelegateService into a BaseViewHolder. The layout
 * helper given to the constructor is handed to DelegateAdapter unchanged. Binding the rows is left
 * to subclasses.
 */
package com.tordenix.ppym.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;

import java.util.List;

/**
 * List adapter with one row per item of data, laid out by the given layout helper when used in
 * a vlayout page (it works on a plain RecyclerView too).
 */
public abstract class CommonAdapter<T, VB extends ViewBinding> extends DelegateAdapter.Adapter<BaseViewHolder<VB>> {

    private final ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);
    private final LayoutHelper layoutHelper;
    protected final Context mContext;
    /**
     * The caller's list is held by reference, so later changes to it show up after the caller
     * notifies the adapter.
     */
    protected List<T> data;

    public CommonAdapter(Context context, List<T> data, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.data = data;
        this.layoutHelper = layoutHelper;
    }

    protected abstract Class<VB> viewBindingClass();

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The same helper object is returned on every call, so its settings hold across layouts.
        return layoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VB binding = viewBindingDelegateService.inflate(LayoutInflater.from(parent.getContext()), parent, false, viewBindingClass());
        return new BaseViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return data == null ? 0 : data.size();
    }
}
