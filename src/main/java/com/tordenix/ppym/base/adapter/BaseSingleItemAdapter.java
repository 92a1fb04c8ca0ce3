/*
 * vlayout adapter base for a section with exactly one row. It inflates the subclass's binding
 * through ViewBindingDelegateService into a BaseViewHolder, lays the row out with a plain
 * LinearLayoutHelper, and leaves binding to the subclass. setData swaps the object and redraws.
 */
package com.tordenix.ppym.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;

/**
 * One-row vlayout adapter over one data object. The row is always there (bound with null data
 * until setData); subclasses name the row binding in viewBindingClass.
 */
public abstract class BaseSingleItemAdapter<T, VB extends ViewBinding> extends DelegateAdapter.Adapter<BaseViewHolder<VB>> {

    /**
     * Looked up from the service pool once, when the adapter is constructed.
     */
    private final ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);
    protected final Context mContext;
    protected T data;

    public BaseSingleItemAdapter(Context context, T data) {
        this.mContext = context;
        this.data = data;
    }

    protected abstract Class<VB> viewBindingClass();

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public BaseViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attach false because the RecyclerView adds the row to the parent itself.
        VB binding = viewBindingDelegateService.inflate(LayoutInflater.from(parent.getContext()), parent, false, viewBindingClass());
        return new BaseViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        // Fixed at 1 even while data is null, so subclass binding must handle null data.
        return 1;
    }

    public void setData(T data) {
        this.data = data;
        // A full refresh is enough when there is only one row.
        notifyDataSetChanged();
    }
}
