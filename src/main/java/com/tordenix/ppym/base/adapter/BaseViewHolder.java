/*
 * Keeps the row's binding, so adapters reach the row's views as fields; the binding root becomes
 * itemView.
 */
package com.tordenix.ppym.base.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder carrying the row's binding.
 */
public class BaseViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public final VB vBinding;

    public BaseViewHolder(@NonNull VB vBinding) {
        super(vBinding.getRoot());
        this.vBinding = vBinding;
    }
}
