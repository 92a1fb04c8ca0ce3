/*
 * Shows one row for data and none while data is null; setData swaps the object and refreshes the
 * list. Rows are inflated from getViewBindingClass, which a subclass may override instead of
 * relying on reflection. Each bind stores the binding in viewBinding before handing it on, and
 * vlayout places the row with a LinearLayoutHelper.
 */
package com.tordenix.ppym.btl.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;
import com.tordenix.ppym.services.serviceapi.RouteService;

/**
 * Adapter of a single row built from one data object: the row shows while data is not null.
 * viewBinding holds the binding of the row bound last.
 */
public abstract class RecyclerViewSingleAdapter<VB extends ViewBinding, T> extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private final ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);
    protected final RouteService routeService = Spa.getService(RouteService.class);
    protected Context context;
    protected T data;
    protected VB viewBinding;

    public RecyclerViewSingleAdapter(Context context) {
        this(context, null);
    }

    public RecyclerViewSingleAdapter(Context context, T data) {
        this.context = context;
        this.data = data;
    }

    /**
     * The row's binding class; by default the first type argument of the subclass.
     */
    protected Class<VB> getViewBindingClass() {
        // The reflection runs on every call, and onCreateViewHolder calls this once per holder.
        return ViewBindingTypes.resolve(getClass(), RecyclerViewSingleAdapter.class);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not the context field.
        VB binding = viewBindingDelegateService.inflate(LayoutInflater.from(parent.getContext()), parent, false, getViewBindingClass());
        return new RecyclerViewHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        viewBinding = (VB) holder.viewBinding;
        onBindViewHolder(holder, viewBinding, position);
    }

    protected abstract void onBindViewHolder(RecyclerViewHolder holder, VB viewBinding, int position);

    @Override
    public int getItemCount() {
        // e.g. setData(null) hides the row and setData(item) shows it.
        return data == null ? 0 : 1;
    }

    public T getData(int position) {
        // The position is ignored; the single object is returned for any position.
        return data;
    }

    public void setData(T data) {
        this.data = data;
        // A full refresh covers an item count that moves from 0 to 1 or from 1 to 0.
        notifyDataSetChanged();
    }
}
