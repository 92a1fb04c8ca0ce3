/*
 * Shows share images in a grid and tracks which are selected. The caller loads URLs and the
 * starting selection with setUrls, listens with OnSelectChangedListener, and reads URLs back by
 * position with getUrl. Each tap goes through toggle, which updates the selected positions,
 * redraws the list and reports the new selection in list order.
 */
package com.tordenix.ppym.commodity.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.databinding.ShareImgItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Images of a share, each with a radio mark. In single mode one image is selected at a time; in
 * multi mode each tap toggles an image.
 */
class ShareImgAdapter extends RecyclerView.Adapter<ShareImgAdapter.ViewHolder> {
    private final Context context;
    private final boolean single;
    private final List<String> urls = new ArrayList<>();
    /**
     * Holds positions, not URLs, in the order they were added; getSelected reorders them.
     */
    private final List<Integer> selected = new ArrayList<>();
    private OnSelectChangedListener onSelectChangedListener;

    ShareImgAdapter(Context context, boolean single) {
        this.context = context;
        this.single = single;
    }

    void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.onSelectChangedListener = listener;
    }

    void setUrls(List<String> urls, List<Integer> selectedPositions) {
        this.urls.clear();
        this.urls.addAll(urls);
        this.selected.clear();
        for (Integer position : selectedPositions) {
            // Starting positions outside the list are dropped, so -1 from a failed indexOf marks
            // nothing.
            if (position >= 0 && position < urls.size()) {
                this.selected.add(position);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the picture at a position but leaves the selection as it was.
     */
    void replaceUrl(int position, String url) {
        if (position >= 0 && position < urls.size()) {
            urls.set(position, url);
            notifyItemChanged(position);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    String getUrl(int position) {
        return urls.get(position);
    }

    /**
     * Selected positions in list order.
     */
    List<Integer> getSelected() {
        List<Integer> result = new ArrayList<>();
        // Walks the list order, so a selection added as [4, 1] is returned as [1, 4].
        for (int i = 0; i < urls.size(); i++) {
            if (selected.contains(i)) {
                result.add(i);
            }
        }
        return result;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ShareImgItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(holder.itemView).load(urls.get(position)).into(holder.binding.image);
        boolean isSelected = selected.contains(position);
        holder.binding.radio.setImageResource(isSelected ? R.drawable.ic_select_checked : R.drawable.ic_select_normal);
        // The position is read at tap time, since the bound position can be stale; NO_POSITION is
        // ignored in toggle.
        holder.itemView.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
    }

    private void toggle(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // In single mode a tap replaces the selection, and tapping the selected image keeps it
        // selected.
        if (single) {
            selected.clear();
            selected.add(position);
        } else if (selected.contains(position)) {
            // Integer.valueOf makes remove take out the value, not the element at that index.
            selected.remove(Integer.valueOf(position));
        } else {
            selected.add(position);
        }
        // The whole list is redrawn so the mark on the image that lost the selection is cleared as
        // well.
        notifyDataSetChanged();
        if (onSelectChangedListener != null) {
            // The listener gets a fresh list, so changes it makes do not reach the adapter's
            // state.
            onSelectChangedListener.onSelectChanged(getSelected());
        }
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    interface OnSelectChangedListener {
        void onSelectChanged(List<Integer> selected);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ShareImgItemBinding binding;

        ViewHolder(ShareImgItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
