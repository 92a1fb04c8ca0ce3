/*
 * Shows a single list row holding a title and a horizontal strip of recommended users, each with
 * an avatar, nickname, follower and post counts and a follow button. The outer adapter owns the
 * ListResponse data, and the nested ItemAdapter reads that same data field to build one card per
 * entry. Follow and unfollow requests go through a MaterialHelper built from the constructor's
 * context and RequestView. A card only changes after the helper invokes its success callback.
 */
package com.tordenix.ppym.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.circle.databinding.ItemFollowBinding;
import com.tordenix.ppym.circle.databinding.ItemFollowListBinding;
import com.tordenix.ppym.circle.model.response.FollowUser;
import com.tordenix.ppym.circle.ui.MaterialHelper;
import com.tordenix.ppym.network.RequestView;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;

public class RecommendFollowAdapter extends RecyclerViewSingleAdapter<ItemFollowListBinding, ListResponse<FollowUser>> {
    private RequestManager glide;
    private MaterialHelper materialHelper;

    /**
     * Keeps the inflated card binding so onBindViewHolder can reach its views directly.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemFollowBinding itemFollowBinding;

        public ItemViewHolder(ItemFollowBinding binding) {
            super(binding.getRoot());
            this.itemFollowBinding = binding;
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        /**
         * Records users followed from this strip. The set lives only as long as this ItemAdapter,
         * and a new one is created on every outer bind, so it starts empty again after that.
         */
        private final Set<Long> followedIds = new HashSet<>();
        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemFollowBinding binding = ItemFollowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            FollowUser followUser = data.getEntry().get(position);
            glide.load(followUser.getHeadImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.itemFollowBinding.ivAvatar);
            holder.itemFollowBinding.tvNickname.setText(followUser.getNickName());
            holder.itemFollowBinding.tvFollowCount.setText(context.getString(R.string.follow_count, getCountString(followUser.getFollowedUserNum())));
            holder.itemFollowBinding.tvPostCount.setText(context.getString(R.string.post_count, getCountString(followUser.getPublishNum())));
            final long userId = followUser.getUserId();
            // The button's selected state mirrors membership in followedIds, and the click handler
            // reads that state to choose between follow and unfollow.
            boolean followed = followedIds.contains(userId);
            holder.itemFollowBinding.tvFollowBtn.setSelected(followed);
            holder.itemFollowBinding.tvFollowBtn.setText(followed ? "已关注" : "关注");
            holder.itemFollowBinding.tvFollowBtn.setOnClickListener(v -> {
                if (v.isSelected()) {
                    // On success the set, button text, selected state and follower count are
                    // updated together. The count is written into the FollowUser object, so later
                    // binds of that card show it.
                    materialHelper.unFollow(userId, () -> {
                        followedIds.remove(userId);
                        holder.itemFollowBinding.tvFollowBtn.setText("关注");
                        followUser.setFollowedUserNum(followUser.getFollowedUserNum() - 1);
                        holder.itemFollowBinding.tvFollowCount.setText(context.getString(R.string.follow_count, getCountString(followUser.getFollowedUserNum())));
                        v.setSelected(false);
                    });
                } else {
                    materialHelper.follow(userId, () -> {
                        followedIds.add(userId);
                        holder.itemFollowBinding.tvFollowBtn.setText("已关注");
                        followUser.setFollowedUserNum(followUser.getFollowedUserNum() + 1);
                        holder.itemFollowBinding.tvFollowCount.setText(context.getString(R.string.follow_count, getCountString(followUser.getFollowedUserNum())));
                        v.setSelected(true);
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns zero when the response or its entry list is null, so the strip stays empty.
            return data != null && data.getEntry() != null ? data.getEntry().size() : 0;
        }
    }

    public RecommendFollowAdapter(Context context, RequestManager glide, RequestView view) {
        super(context);
        this.glide = glide;
        materialHelper = new MaterialHelper(context, view);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ItemFollowListBinding binding, int position) {
        // Expects data and its entry list to be non-null here, and hides the title when the list
        // is empty. A layout manager and a fresh ItemAdapter are attached on every bind.
        if (data.getEntry().size() > 0) {
            binding.title.setVisibility(View.VISIBLE);
        } else {
            binding.title.setVisibility(View.GONE);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new ItemAdapter());
    }

    private String getCountString(long count) {
        // Counts above 10000 are shown in units of ten thousand with two decimals, so 25000 gives
        // "2.50万", while exactly 10000 stays "10000".
        if (count > 10000) {
            return decimalFormat.format(count / 10000f) + "万";
        }
        return String.valueOf(count);
    }

    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    public int getItemViewType(int position) {
        return 2;
    }
}
