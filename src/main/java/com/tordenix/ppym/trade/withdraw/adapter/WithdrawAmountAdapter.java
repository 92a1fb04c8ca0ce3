/*
 * Shows withdrawal amounts as a three-column grid of selectable chips and keeps one selected key.
 * Tapping a chip stores its string as selectedKey, rebinds every chip so only matching ones are
 * highlighted, then tells the listener. setDataList preselects the first entry when nothing is
 * selected yet, and getAmount turns the selected key into an int for the caller. The entry
 * "custom" gets its own label instead of the yuan suffix.
 */
package com.tordenix.ppym.trade.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.trade.R;
import com.tordenix.ppym.trade.databinding.AdapterWithdrawAmountItemBinding;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public class WithdrawAmountAdapter extends RecyclerViewAdapter<AdapterWithdrawAmountItemBinding, String> {

    /**
     * Holds the chosen entry's string, not its position, so the highlight follows the value when
     * the list is replaced; null or empty means no selection.
     */
    private String selectedKey;
    private OnAmountChangeListener onAmountChangeListener;

    public WithdrawAmountAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterWithdrawAmountItemBinding binding, int position) {
        final TextView root = binding.getRoot();
        final String data = getData(position);
        // Example: "100" is shown as "100元", while "custom" is shown with a fixed label and no
        // suffix.
        if ("custom".equals(data)) {
            root.setText("自定义");
        } else {
            root.setText(getData(position) + "元");
        }
        // Matching is by string value, so duplicate entries in the list would both be highlighted.
        if (data.equals(selectedKey)) {
            root.setBackgroundResource(R.drawable.shape_bfffaf9_sff6034_r5);
            root.setTextColor(Color.parseColor("#FA6400"));
        } else {
            root.setBackgroundResource(R.drawable.shape_sccc_r5);
            root.setTextColor(ContextCompat.getColor(context, R.color.title));
        }
        root.setOnClickListener(view -> {
            selectedKey = data;
            // A full rebind is needed because the previously highlighted chip must be redrawn too;
            // the listener is called only after that.
            notifyDataSetChanged();
            if (null != onAmountChangeListener) {
                onAmountChangeListener.onAmountChange(selectedKey);
            }
        });
    }

    /**
     * Returns 0 when nothing is selected; otherwise ParseUtil parses the key, so for "custom" the
     * result is whatever ParseUtil gives for non-numeric text.
     */
    public int getAmount() {
        if (TextUtils.isEmpty(selectedKey)) {
            return 0;
        }
        return ParseUtil.IntValueOf(selectedKey);
    }

    @Override
    public void setDataList(List<String> dataList) {
        super.setDataList(dataList);
        // Only an empty selection is filled, so a choice made before a list refresh is kept even
        // if the new list no longer contains that value.
        if (TextUtils.isEmpty(selectedKey) && null != dataList && dataList.size() > 0) {
            selectedKey = getData(0);
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.onAmountChangeListener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(3);//默认显示3列
        // Gaps are given in dp and converted: 17 dp between columns and 12 dp between rows.
        layoutHelper.setHGap(UIUtil.dp2px(17));
        layoutHelper.setVGap(UIUtil.dp2px(12));
        layoutHelper.setMarginRight(1);
        // With auto-expand off, a last row holding fewer than three chips keeps the normal chip
        // width instead of stretching to fill the row.
        layoutHelper.setAutoExpand(false);
        return layoutHelper;
    }

    public interface OnAmountChangeListener {
        void onAmountChange(String amount);
    }
}
