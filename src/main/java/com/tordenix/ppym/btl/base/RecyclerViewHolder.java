package com.tordenix.ppym.btl.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder of the btl adapters: the row view and, when the row was inflated from a binding,
 * that binding.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    public final ViewBinding viewBinding;

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        this.viewBinding = null;
    }

    public RecyclerViewHolder(@NonNull ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
