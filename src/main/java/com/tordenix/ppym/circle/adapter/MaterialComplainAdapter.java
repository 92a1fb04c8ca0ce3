/*
 * Shows complaint types in a two-column grid with a single selection. selectPosition holds the
 * chosen row, or -1 for none. A tap records the position, rebinds every row so only that row stays
 * selected, and passes the type text to the listener.
 */
package com.tordenix.ppym.circle.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.circle.databinding.ItemComplainTypeBinding;
import com.tordenix.ppym.circle.model.response.ComplainType;

public class MaterialComplainAdapter extends RecyclerViewAdapter<ItemComplainTypeBinding, ComplainType> {

    private int selectPosition = -1;
    private OnSelectListener listener;

    public MaterialComplainAdapter(Context context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ItemComplainTypeBinding binding, int position) {
        ComplainType item = getData(position);
        binding.tvComplainType.setText(item.getComplaintType());
        binding.tvComplainType.setSelected(position == selectPosition);
        // notifyDataSetChanged rebinds all rows, and the position check above then clears the
        // previous selection.
        binding.tvComplainType.setOnClickListener(v -> {
            binding.tvComplainType.setSelected(true);
            selectPosition = position;
            notifyDataSetChanged();
            // The listener may be null, in which case selection only changes the view.
            if (listener != null) {
                listener.onSelect(item.getComplaintType());
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new GridLayoutHelper(2);
    }

    public interface OnSelectListener {
        void onSelect(String type);
    }
}
