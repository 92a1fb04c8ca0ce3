/*
 * Binds each RiceDetailsInfo record to one list row: the operation title and date go in as text,
 * and the amount is shown in rose red with a "+" sign when it parses to a positive number, or in
 * grey as is otherwise. The rows are laid out in a single column through a vlayout
 * LinearLayoutHelper.
 */
package com.tordenix.ppym.warehouse.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.warehouse.R;
import com.tordenix.ppym.warehouse.databinding.AdapterRiceDetailsItemBinding;
import com.tordenix.ppym.warehouse.entry.RiceDetailsInfo;

/**
 * 米券明细信息
 */
public class RiceDetailsAdapter extends RecyclerViewAdapter<AdapterRiceDetailsItemBinding, RiceDetailsInfo> {

    public RiceDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterRiceDetailsItemBinding itemBinding,
                                    int position) {
        // getData can return null for a position, and then the row keeps whatever it was last
        // bound with.
        RiceDetailsInfo riceDetailsInfo = getData(position);
        if (riceDetailsInfo == null) {
            return;
        }
        ViewUtil.setText(itemBinding.tvTitle, riceDetailsInfo.getBizMsg());
        ViewUtil.setText(itemBinding.tvDate, riceDetailsInfo.getCreateTime());

        // The sign test uses the parsed integer, but the text shown is the original amount string.
        // For example "12" parses to 12 and takes the first branch; "-5" and "0" take the grey
        // branch.
        int value = ParseUtil.IntValueOf(riceDetailsInfo.getAmount());

        if (value > 0) {
            //增加
            itemBinding.tvRice.setTextColor(ContextCompat.getColor(context, R.color.rose_red));
            ViewUtil.setText(itemBinding.tvRice, "+", riceDetailsInfo.getAmount(), "", "0");
        } else {
            //减少
            itemBinding.tvRice.setTextColor(ContextCompat.getColor(context, R.color.subtitle_999999));
            ViewUtil.setText(itemBinding.tvRice, riceDetailsInfo.getAmount());
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain LinearLayoutHelper lays out the rows one under another in a single column.
        return new LinearLayoutHelper();
    }
}
