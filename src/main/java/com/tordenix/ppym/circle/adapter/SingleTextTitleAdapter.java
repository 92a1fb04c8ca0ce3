/*
 * Shows one row whose title text is the adapter's data string, which setTitle can replace.
 */
package com.tordenix.ppym.circle.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.circle.databinding.ItemSingleTitleBinding;

public class SingleTextTitleAdapter extends RecyclerViewSingleAdapter<ItemSingleTitleBinding, String> {
    private int viewType;

    public SingleTextTitleAdapter(Context context) {
        super(context, "");
    }

    public SingleTextTitleAdapter(Context context, String title) {
        super(context, title);
    }

    public SingleTextTitleAdapter(Context context, String title, int type) {
        super(context, title);
        this.viewType = type;
    }

    public void setTitle(String title) {
        this.data = title;
        // Only position 0 exists, so notifying it rebinds the new title.
        notifyItemChanged(0);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ItemSingleTitleBinding binding, int position) {
        // An empty title leaves the text view as it already is.
        if (!TextUtils.isEmpty(data)) {
            binding.title.setText(data);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A type of 0, the default when either shorter constructor is used, is reported as 1; any
        // other type is returned unchanged.
        return viewType == 0 ? 1 : viewType;
    }
}
