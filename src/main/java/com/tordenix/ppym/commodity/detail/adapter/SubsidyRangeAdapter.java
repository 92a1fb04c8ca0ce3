/*
 * Binds each subsidy tier to one row showing its order-count range, a base income that is the same
 * for every row, and that tier's own subsidy. The rows stack in a single vertical linear layout.
 */
package com.tordenix.ppym.commodity.detail.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppym.base.commodity.entry.CommodityDetailEntry;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.commodity.databinding.AdapterBybtRangeItemBinding;

/** @describe 商品详情补贴范围 */
public class SubsidyRangeAdapter
        extends RecyclerViewAdapter<AdapterBybtRangeItemBinding, CommodityDetailEntry.SubsidyConf> {

    /**
     * Given once at construction and shown unchanged on every row; only the subsidy differs from
     * tier to tier.
     */
    private final String commission;

    public SubsidyRangeAdapter(Context context, String commission) {
        super(context);
        this.commission = commission;
    }

    @Override
    protected void onBindViewHolder(
            RecyclerViewHolder holder, AdapterBybtRangeItemBinding vb, int position) {
        CommodityDetailEntry.SubsidyConf data = getData(position);
        // A missing entry skips binding, so a recycled row keeps whatever text it showed last.
        if (data == null) {
            return;
        }
        // The range reads "第start～end单", for example start 5 and end 10 give "第5～10单".
        String range = "第" + data.getStartNum();
        int end = data.getEndNum();
        // An end of 0 marks an open-ended top tier, so start 20 gives "第20+单".
        if (end == 0) {
            range += "+单";
        } else {
            range += "～" + end + "单";
        }
        ViewUtil.setText(vb.tvRange, range);
        ViewUtil.setAmount(vb.tvCommission, "基础收入¥", commission);
        ViewUtil.setAmount(vb.tvSubsidy, "补贴收入¥", data.getSubsidy());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
