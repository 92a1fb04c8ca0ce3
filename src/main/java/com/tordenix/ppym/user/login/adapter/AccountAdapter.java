/*
 * Shows the account-switching list as swipeable rows, each with avatar, level icon, nickname,
 * phone and a mark on the currently logged-in account. The adapter binds each row from the list
 * given to setData. Every row's SlideLayout reports to one shared SlideManager, so opening one row
 * can close the others. The open state is also written back into the Account so recycled rows come
 * back in the same state. Row taps and delete presses go to the OnActionListener with the position
 * captured at bind time.
 */
package com.tordenix.ppym.user.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.d.lib.slidelayout.SlideLayout;
import com.d.lib.slidelayout.SlideManager;
import com.tordenix.ppym.user.databinding.UserItemAccountBinding;
import com.tordenix.ppym.user.login.model.response.Account;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ItemViewHolder>{

    /**
     * Starts empty and is replaced, not copied, by setData; it is never null.
     */
    private List<Account> accounts;
    private OnActionListener onActionListener;
    /**
     * One manager shared by all rows, so open/close coordination spans the whole list.
     */
    private SlideManager slideManager;

    public AccountAdapter(OnActionListener onActionListener) {
        this.accounts = new ArrayList<>();
        this.onActionListener = onActionListener;
        this.slideManager = new SlideManager();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserItemAccountBinding binding = UserItemAccountBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false
        );
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        final Account account = accounts.get(position);
        Glide.with(holder.itemView.getContext())
                .load(account.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.itemAccountBinding.ivAvatar);
        Glide.with(holder.itemView.getContext())
                .load(account.getMemberLevelIcon())
                .into(holder.itemAccountBinding.ivLevel);
        holder.itemAccountBinding.tvNickname.setText(account.getNickName());
        holder.itemAccountBinding.tvPhone.setText(account.getMobile());
        holder.itemAccountBinding.ivSelected.setVisibility(account.isCurrentLogged() ? View.VISIBLE : View.INVISIBLE);
        // Restores the swipe state saved on the model, since a recycled view may still show the
        // state of the row it held before.
        holder.itemAccountBinding.slideLayout.setOpen(account.isOpen(), false);
        holder.itemAccountBinding.slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public boolean closeAll(SlideLayout current) {
                return slideManager.closeAll(current);
            }

            @Override
            public void onChange(SlideLayout current, boolean isOpen) {
                // Saving the state on the Account is what lets a later bind restore it after
                // scrolling.
                account.setOpen(isOpen);
                slideManager.onChange(current, isOpen);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // A tap on a swiped-open row only closes it; onItemClick fires only when the row was
            // already closed.
            if (holder.itemAccountBinding.slideLayout.isOpen()) {
                holder.itemAccountBinding.slideLayout.close();
            } else {
                if (onActionListener != null) {
                    onActionListener.onItemClick(position);
                }
            }
        });
        holder.itemAccountBinding.tvDelete.setOnClickListener(v -> {
            holder.itemAccountBinding.slideLayout.close();
            if (onActionListener != null) {
                onActionListener.onClickDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /**
     * Returns the live backing list itself; changes made through it are not announced to the
     * RecyclerView.
     */
    public List<Account> getData() {
        return accounts;
    }

    public void setData(List<Account> accounts) {
        // Null becomes an empty list, so getItemCount and onBindViewHolder never see null; the
        // whole list is then redrawn.
        this.accounts = accounts != null ? accounts : new ArrayList<Account>();
        notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        public UserItemAccountBinding itemAccountBinding;

        public ItemViewHolder(UserItemAccountBinding itemAccountBinding) {
            super(itemAccountBinding.getRoot());
            this.itemAccountBinding = itemAccountBinding;
        }
    }

    public interface OnActionListener {
        void onItemClick(int position);
        void onClickDelete(int position);
    }
}
