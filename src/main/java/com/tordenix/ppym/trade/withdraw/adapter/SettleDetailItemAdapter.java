/*
 * Binds each settlement record to one list row, showing its icon, settle name, settle time and
 * amount, and stacks the rows in a single vertical column through a linear layout helper.
 */
package com.tordenix.ppym.trade.withdraw.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.trade.databinding.AdapterSettleDetailItemBinding;
import com.tordenix.ppym.trade.withdraw.entry.SettleRecordInfo;

public class SettleDetailItemAdapter extends RecyclerViewAdapter<AdapterSettleDetailItemBinding, SettleRecordInfo> {

    public SettleDetailItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterSettleDetailItemBinding binding, int position) {
        final SettleRecordInfo data = getData(position);
        // A position with no record returns early and resets nothing, so a recycled row keeps
        // whatever a previous bind put into its views.
        if (null == data) {
            return;
        }
        Glide.with(holder.itemView).load(data.getIcon()).into(binding.ivLogo);
        ViewUtil.setText(binding.tvTitle, data.getSettleName());
        ViewUtil.setText(binding.tvDate, data.getSettleTime());
        ViewUtil.setText(binding.tvAmount, data.getSettleAmount());
    }

    /**
     * A single LinearLayoutHelper gives this adapter's block a one-column list inside the vlayout
     * host.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
