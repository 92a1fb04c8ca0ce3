/*
 * Keeps a private item list and inflates every row from a binding class that ViewBindingTypes
 * resolves from the subclass's type arguments on the first onCreateViewHolder. onBindViewHolder
 * casts the holder's binding to VB and passes it, with the position, to the subclass, which reads
 * its item through getData(position). setDataList copies the given list, while appendData and
 * removeItem change it in place and send matching range notifications.
 */
package com.tordenix.ppym.btl.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for vlayout pages: one row per item, each row inflated from the ViewBinding class
 * the subclass names as its first type argument.
 */
public abstract class RecyclerViewAdapter<VB extends ViewBinding, T> extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private final ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);
    protected Context context;
    private List<T> dataList = new ArrayList<>();
    private Class<VB> viewBindingClass;

    public RecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Resolved lazily and cached, so the reflection runs once per adapter instance.
        if (viewBindingClass == null) {
            viewBindingClass = ViewBindingTypes.resolve(getClass(), RecyclerViewAdapter.class);
        }
        VB binding = viewBindingDelegateService.inflate(LayoutInflater.from(parent.getContext()), parent, false, viewBindingClass);
        return new RecyclerViewHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Every holder created here carries a binding, so the cast yields VB.
        onBindViewHolder(holder, (VB) holder.viewBinding, position);
    }

    protected abstract void onBindViewHolder(RecyclerViewHolder holder, VB viewBinding, int position);

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Null when the position is outside the list.
     */
    public T getData(int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return null;
        }
        return dataList.get(position);
    }

    public List<T> getData() {
        // Returns the internal list itself; edits made through it send no change notifications.
        return dataList;
    }

    /**
     * Replaces the items; null empties the list.
     */
    public void setDataList(List<T> dataList) {
        // The list is copied, so later changes to the caller's list reach the adapter only through
        // another call.
        this.dataList = dataList == null ? new ArrayList<>() : new ArrayList<>(dataList);
        notifyDataSetChanged();
    }

    /**
     * Adds the items at the end; null or empty adds nothing.
     */
    public void appendData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        int start = dataList.size();
        dataList.addAll(data);
        // e.g. with 3 items and 2 appended, start is 3 and rows 3 and 4 are announced as inserted.
        notifyItemRangeInserted(start, data.size());
    }

    public void removeItem(int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        dataList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift down; rebinding them keeps each position passed to the
        // subclass current, e.g. removing row 1 of 5 rebinds positions 1 to 3.
        notifyItemRangeChanged(position, dataList.size() - position);
    }
}
