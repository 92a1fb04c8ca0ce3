/*
 * Single-item adapter over a String that inflates ProductDetailGuessTitleBinding and reports the
 * fixed commodity guess-title view type.
 */
package com.tordenix.ppym.base.commodity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tordenix.ppym.base.adapter.BaseSingleItemAdapter;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.databinding.ProductDetailGuessTitleBinding;

public class GuessTitleAdapter extends BaseSingleItemAdapter<String, ProductDetailGuessTitleBinding> {

    public GuessTitleAdapter(Context context, String data) {
        super(context, data);
    }

    @Override
    protected Class<ProductDetailGuessTitleBinding> viewBindingClass() {
        return ProductDetailGuessTitleBinding.class;
    }

    /**
     * Returns 207 for every position, in place of the base class's type.
     */
    @Override
    public int getItemViewType(int position) {
        return Constant.VIEW_TYPE_COMMODITY_GUESS_TITLE;
    }

    /**
     * Binding sets nothing, so the row shows the layout as inflated and the String data is not
     * read here.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ProductDetailGuessTitleBinding> holder, int position) {

    }
}
