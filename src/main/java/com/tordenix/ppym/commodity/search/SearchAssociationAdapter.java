/*
 * Shows one row per suggestion `StrEntry`. Each row displays the entry's key, and a tap passes
 * that key string to the registered listener. The adapter keeps its own list that `setDataList`
 * refills, and every refill redraws all rows.
 */
package com.tordenix.ppym.commodity.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.commodity.bean.StrEntry;
import com.tordenix.ppym.commodity.databinding.AdapterSearchAssociationItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions shown while typing a search; a tap hands the key to the listener.
 */
public class SearchAssociationAdapter extends RecyclerView.Adapter<SearchAssociationAdapter.ViewHolder> {
    private final Context context;
    /**
     * Owned by the adapter. `setDataList` copies entries into it, so later changes to the caller's
     * list do not reach the adapter.
     */
    private final List<StrEntry> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public SearchAssociationAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDataList(List<StrEntry> dataList) {
        // Cleared first, so passing null or an empty list leaves no rows.
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        // Redraws every row, with no item-level diffing.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterSearchAssociationItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The entry is captured by the click lambda, so a click reports the key of the entry bound
        // to this holder at bind time.
        StrEntry entry = dataList.get(position);
        ViewUtil.setText(holder.binding.tvKey, entry.getKey());
        holder.itemView.setOnClickListener(v -> {
            // The listener field is read when the click happens, so setting or replacing it after
            // rows are bound still takes effect; while it is null, taps do nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(entry.getKey());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(String key);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterSearchAssociationItemBinding binding;

        ViewHolder(AdapterSearchAssociationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
