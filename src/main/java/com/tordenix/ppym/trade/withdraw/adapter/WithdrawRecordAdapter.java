/*
 * Binds withdrawal records to list rows: logo, account text, creation time, amount with a "¥"
 * prefix and a status line. Status 3 shows the label view and the record's error message and
 * narrows the account text to 150 dp; other statuses hide the label, widen it to 190 dp and show a
 * fixed text from getStatusStr. Only status 1 colours the status line orange-red.
 */
package com.tordenix.ppym.trade.withdraw.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.trade.R;
import com.tordenix.ppym.trade.databinding.AdapterWithdrawRecordListBinding;
import com.tordenix.ppym.trade.withdraw.entry.WithdrawRecordInfo;
import com.tordenix.ppym.utils.UIUtil;

public class WithdrawRecordAdapter extends RecyclerViewAdapter<AdapterWithdrawRecordListBinding, WithdrawRecordInfo> {

    public WithdrawRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterWithdrawRecordListBinding binding, int position) {
        final WithdrawRecordInfo data = getData(position);
        if (null == data) {
            return;
        }
        Glide.with(holder.itemView).load(data.getLogo()).into(binding.ivAccount);
        // Cash type "1" shows the account number; any other value, null included, shows the real
        // name.
        if ("1".equals(data.getCashType())) {
            ViewUtil.setText(binding.tvAccountNo, data.getAccountNo());
        } else {
            ViewUtil.setText(binding.tvAccountNo, data.getRealName());
        }
        ViewUtil.setText(binding.tvDate, data.getGmtCreated());
        ViewUtil.setAmount(binding.tvAmount, "¥", data.getCashAmount());
        // status is a primitive int, so a record whose status was never set holds 0 and shows the
        // status-0 text.
        int status = data.getStatus();
        if (status == 3) {
            binding.tvLabel.setVisibility(View.VISIBLE);
            // Max width is set in both branches because rows are recycled; leaving one out would
            // keep the width from an earlier status.
            binding.tvAccountNo.setMaxWidth(UIUtil.dp2px(150));
            ViewUtil.setText(binding.tvDes, data.getErrorMsg());
        } else {
            binding.tvLabel.setVisibility(View.GONE);
            binding.tvAccountNo.setMaxWidth(UIUtil.dp2px(190));
            ViewUtil.setText(binding.tvDes, getStatusStr(status));
        }
        // Colour is also set in both branches for the same recycling reason; status 3 gets the
        // weak grey, like 0 and 2.
        if (status == 1) {
            binding.tvDes.setTextColor(ContextCompat.getColor(context, R.color.orange_red));
        } else {
            binding.tvDes.setTextColor(ContextCompat.getColor(context, R.color.weak_text_ababab));
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Maps status 0, 1 and 2 to fixed texts; any other value returns an empty string, so the
     * status line goes blank.
     */
    private String getStatusStr(int status) {
        String statusStr = "";
        if (status == 0) {
            statusStr = "审核中";
        } else if (status == 1) {
            statusStr = "提现中";
        } else if (status == 2) {
            statusStr = "提现成功";
        }
        return statusStr;
    }
}
