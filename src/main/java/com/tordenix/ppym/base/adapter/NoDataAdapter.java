/*
 * Shows a single empty-state row with a prompt text, an optional image loaded with Glide and an
 * optional action button, all filled in on bind from the values the adapter holds.
 */
package com.tordenix.ppym.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.databinding.AdapterNoDataBinding;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;

public class NoDataAdapter extends RecyclerViewSingleAdapter<AdapterNoDataBinding, String> {

    private String buttonText;

    /**
     * Stores the button label and callback, then rebinds so the button appears, or hides again
     * when the text is null or empty.
     */
    public void setButton(String text, OnButtonClickListener listener) {
        buttonText = text;
        onButtonClickListener = listener;
        notifyDataSetChanged();
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }

    private OnButtonClickListener onButtonClickListener;

    private final String imgUrl;

    /**
     * Chains to the fuller constructor with empty strings, which onBindViewHolder treats the same
     * as absent values.
     */
    public NoDataAdapter(Context context) {
        this(context, "");
    }

    public NoDataAdapter(Context context, String data) {
        this(context, data, "");
    }

    public NoDataAdapter(Context context, String data, String imgUrl) {
        super(context, data);
        this.imgUrl = imgUrl;
    }

    @Override
    protected Class<AdapterNoDataBinding> getViewBindingClass() {
        return AdapterNoDataBinding.class;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterNoDataBinding binding, int position) {
        // A null or empty prompt or image URL leaves the view's existing content untouched rather
        // than clearing it.
        if (!TextUtils.isEmpty(data))
            binding.tvPrompt.setText(data);
        if (!TextUtils.isEmpty(imgUrl))
            Glide.with(holder.itemView).load(imgUrl).into(binding.ivEmpty);

        if (!TextUtils.isEmpty(buttonText)) {
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setText(buttonText);
            // The listener field is read at click time, so a null listener makes the click do
            // nothing.
            binding.tvBtn.setOnClickListener(v -> {
                if (onButtonClickListener != null)
                    onButtonClickListener.onButtonClick();
            });
        } else {
            binding.tvBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 999;
    }
}
