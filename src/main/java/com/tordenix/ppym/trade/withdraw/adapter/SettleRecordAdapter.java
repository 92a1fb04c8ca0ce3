/*
 * Lists settlement batches, one row per record, reusing the withdrawal-record row layout, and
 * opens the settlement detail for a batch when its row is tapped. The tapped record's batch number
 * goes to TradeRouterApi, looked up through SpRouter at click time.
 */
package com.tordenix.ppym.trade.withdraw.adapter;

import android.content.Context;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.trade.databinding.AdapterWithdrawRecordListBinding;
import com.tordenix.ppym.trade.withdraw.entry.SettleRecordInfo;

public class SettleRecordAdapter extends RecyclerViewAdapter<AdapterWithdrawRecordListBinding, SettleRecordInfo> {

    public SettleRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterWithdrawRecordListBinding binding, int position) {
        final SettleRecordInfo data = getData(position);
        if (null == data) {
            return;
        }

        // The shared row layout has a label and a description that settlement rows do not use: the
        // label is GONE and takes no space, while the description is INVISIBLE and still holds its
        // layout space.
        binding.tvLabel.setVisibility(View.GONE);
        // The type name goes into the account-number view and the settle name into the date view,
        // because the view names belong to the withdrawal layout.
        ViewUtil.setText(binding.tvAccountNo, data.getSettleTypeName());
        ViewUtil.setText(binding.tvDate, data.getSettleName());
        ViewUtil.setAmount(binding.tvAmount, data.getSettleAmount());
        binding.tvDes.setVisibility(View.INVISIBLE);
        Glide.with(holder.itemView).load(data.getIcon()).into(binding.ivAccount);
        // The lambda captures this bind's record, so a recycled row gets a fresh listener with its
        // new batch number each time it is rebound.
        holder.itemView.setOnClickListener(v -> {
            SpRouter.getService(TradeRouterApi.class).startSettleDetail(data.getSettleBatchNo());
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
