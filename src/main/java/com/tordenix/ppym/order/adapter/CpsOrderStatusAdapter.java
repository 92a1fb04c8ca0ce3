/*
 * Shows order-status filter chips from key/value maps and tracks which key is selected. A chip is
 * highlighted when its key equals currKey, or, while currKey is still null, when it sits at
 * position 0. Tapping an unselected chip stores its key, rebinds every chip and publishes
 * ORDER_LIST_REFRESH on LiveBus.
 */
package com.tordenix.ppym.order.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.order.R;
import com.tordenix.ppym.order.databinding.AdapterTextFlowItemBinding;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.UIUtil;

import java.util.Map;

public class CpsOrderStatusAdapter extends RecyclerViewAdapter<AdapterTextFlowItemBinding, Map<String, Object>> {
    /**
     * Stays null until setCurrKey or the first tap. setCurrKey does not rebind, so the caller must
     * refresh for the highlight to move.
     */
    private String currKey;

    public CpsOrderStatusAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterTextFlowItemBinding binding, int position) {
        binding.getRoot().setPadding(0, 0, 0, 0);

        // Fixes each chip at 67×30 dp on every bind, replacing whatever size the layout declared.
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(
                UIUtil.dp2px(67), UIUtil.dp2px(30));
        binding.item.setLayoutParams(rootParams);
        binding.item.setPadding(0, 0, 0, 0);

        Map<String, Object> data = getData(position);
        binding.title.setText(data.get("value").toString());
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        String key = data.get("key").toString();

        // Example: with currKey null, chip 0 is highlighted. After tapping "PAY", only the chip
        // whose key is "PAY" matches.
        if (key.equals(currKey) || (currKey == null && position == 0)) {
            binding.item.setBackgroundResource(R.drawable.shape_bbrand_r15);
            binding.title.setTypeface(Typeface.DEFAULT_BOLD);
            binding.title.setTextColor(context.getResources().getColor(R.color.title));
        } else {
            binding.item.setBackgroundResource(R.drawable.shape_bf5f5f5_r15);
            binding.title.setTypeface(Typeface.DEFAULT);
            binding.title.setTextColor(context.getResources().getColor(R.color.subtitle_999999));
        }

        binding.item.setOnClickListener(v -> {
            // Tapping the chip that is already selected does nothing, so no duplicate refresh
            // event is sent.
            if (!key.equals(currKey)) {
                currKey = key;
                notifyDataSetChanged();

                // The event carries only an empty string, so the selected key is not in it.
                // Receivers can read it through getCurrKey.
                LiveBus.publish(BusConstant.ORDER_LIST_REFRESH, "");
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void setCurrKey(String currKey) {
        this.currKey = currKey;
    }

    public String getCurrKey() {
        return currKey;
    }
}
