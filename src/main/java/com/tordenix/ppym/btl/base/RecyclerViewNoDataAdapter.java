/*
 * Inflates the row's binding class, found by reflection on each onCreateViewHolder, with the
 * constructor context when one was given and the parent's otherwise. Each bind stores the holder's
 * binding in viewBinding before calling the subclass. vlayout lays the rows out with a
 * LinearLayoutHelper.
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

/**
 * Adapter of fixed rows that carry no data list (a form section): one row unless the subclass
 * counts more. viewBinding holds the binding of the row bound last, so the subclass can read
 * the row's inputs later.
 */
public abstract class RecyclerViewNoDataAdapter<VB extends ViewBinding> extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private final ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);
    private final Context baseContext;
    protected VB viewBinding;

    public RecyclerViewNoDataAdapter(Context context) {
        this.baseContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not cached, so the reflection runs for every holder created.
        Class<VB> bindingClass = ViewBindingTypes.resolve(getClass(), RecyclerViewNoDataAdapter.class);
        // A non-null constructor context takes precedence, so the row is themed by it rather than
        // by the RecyclerView's context.
        Context context = baseContext != null ? baseContext : parent.getContext();
        VB binding = viewBindingDelegateService.inflate(LayoutInflater.from(context), parent, false, bindingClass);
        return new RecyclerViewHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Stored before the subclass runs, so the subclass and later callers see the same binding
        // in viewBinding.
        viewBinding = (VB) holder.viewBinding;
        onBindViewHolder(holder, viewBinding, position);
    }

    protected abstract void onBindViewHolder(RecyclerViewHolder holder, VB viewBinding, int position);

    @Override
    public int getItemCount() {
        return 1;
    }
}
