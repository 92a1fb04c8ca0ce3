/*
 * Binds each refund record to a list row: its date, refund kind, the refunded item's image, title
 * and SKU text, the amount, and a status line plus tip chosen from the refund status string.
 * Closed and successful refunds are drawn in grey with a regular font, and every other status uses
 * the title colour in bold. When a tip contains a time limit, that part of the tip is coloured
 * orange-red. Rows use a plain linear vlayout helper.
 */
package com.tordenix.ppym.order.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.order.R;
import com.tordenix.ppym.order.databinding.AdapterRefundOrderListItemBinding;
import com.tordenix.ppym.order.entry.RefundOrderInfo;

/**
 * 退款列表适配器
 */
public class RefundOrderListAdapter extends RecyclerViewAdapter<AdapterRefundOrderListItemBinding, RefundOrderInfo> {

    public RefundOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, AdapterRefundOrderListItemBinding binding, int position) {
        RefundOrderInfo itemData = getData(position);
        // If there is no record at this position, the row is left as it is and nothing is reset.
        if (itemData == null) return;
        ViewUtil.setText(binding.tvDate, itemData.getRefundCreateDate());
        ViewUtil.setText(binding.tvType, getRefundType(itemData.getRefundType()));
        RefundOrderInfo.OrderItem refundItemInfo = itemData.getRefundItemInfo();
        if (refundItemInfo != null) {
            Glide.with(recyclerViewHolder.itemView).load(refundItemInfo.getItemImageUrl()).into(binding.ivCommodity);
            ViewUtil.setText(binding.tvTitle, refundItemInfo.getItemTitle());
            ViewUtil.setText(binding.tvSku, refundItemInfo.getSkuPropertiesName());
        } else {
            // This branch resets the image and texts so a recycled row does not keep the previous
            // record's item; Glide's clear also cancels any load still pending for that view.
            Glide.with(recyclerViewHolder.itemView).clear(binding.ivCommodity);
            ViewUtil.setText(binding.tvTitle, "");
            ViewUtil.setText(binding.tvSku, "");
        }
        ViewUtil.setAmount(binding.tvAmount, "退款 ¥", itemData.getRefundAmount());
        String refundStatus = itemData.getRefundStatus();
        String status;
        String tip;
        String target;
        // Zero means no colour override; only CLOSE and SUCCESS set a colour resource. The check
        // below tells them apart by the value being positive, as generated resource ids are.
        int color = 0;
        // Each case sets the status label, the tip, and target, the part of the tip to highlight;
        // an empty target means nothing is highlighted, and an unlisted status blanks both texts.
        switch (refundStatus) {
            case "WAIT_SELLER_CHECK":
                status = "等待商家处理";
                tip = "商家将在48小时内处理";
                target = "48小时";
                break;
            case "SELLER_REFUSE":
                status = "商家拒绝退款申请";
                tip = "";
                target = "";
                break;
            case "SELLER_AGREE":
                status = "请退货并填写物流信息";
                tip = "您需在7天内处理";
                target = "7天";
                break;
            case "WAIT_SELLER_CONFIRM":
                status = "等待商家收货并退款";
                tip = "商家将在签收后72小时内处理";
                target = "72小时";
                break;
            case "SELLER_CONFIRM":
                status = "商家确认收货";
                tip = "请耐心等待退款到账";
                target = "";
                break;
            case "PASSED":
                status = "商家同意退款申请";
                tip = "请耐心等待退款到账";
                target = "";
                break;
            case "CLOSE":
                status = "退款关闭";
                tip = "";
                target = "";
                color = R.color.subtitle_999999;
                break;
            case "SUCCESS":
                status = "退款成功";
                // This tip is built by concatenating the value of getRefundAmount, not through
                // ViewUtil.setAmount as the amount line above is.
                tip = "退款成功 ¥" + itemData.getRefundAmount();
                target = "";
                color = R.color.subtitle_999999;
                break;
            default:
                status = "";
                tip = "";
                target = "";
                break;
        }
        binding.tvStatus.setText(status);
        // Both branches set colour and typeface, so a recycled view never keeps the style of an
        // earlier status.
        if (color > 0) {
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, color));
            binding.tvStatus.setTypeface(Typeface.DEFAULT);
        } else {
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.title));
            binding.tvStatus.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // highlight the time limit inside the tip
        if (TextUtils.isEmpty(target) || !tip.contains(target)) {
            binding.tvDes.setText(tip);
        } else {
            SpannableString spannableString = new SpannableString(tip);
            // The span runs from the first occurrence of target to its end, exclusive at both
            // ends. For WAIT_SELLER_CHECK the target "48小时" starts at index 4 of the tip, so
            // characters 4 up to 8 turn orange-red. The contains check above ensures indexOf is
            // not -1 here.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange_red)), tip.indexOf(target), tip.indexOf(target) + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvDes.setText(spannableString);
        }
    }

    /**
     * Maps the refund type code to its display text for a plain refund or for a return and refund;
     * any other value, including null, gives an empty label.
     */
    private String getRefundType(String refundType) {
        if ("REFUND".equals(refundType)) {
            return "退款";
        } else if ("RETURN_AND_REFUND".equals(refundType)) {
            return "退货退款";
        }
        return "";
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

}
