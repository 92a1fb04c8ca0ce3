/*
 * Binds each order to a row showing its status label, creation time, and order number with a
 * copy-to-clipboard action. The row also shows the market, discount and paid amounts and a nested
 * vertical list of the order's sub-orders. Order status codes are translated through a key/value
 * list parsed from JSON when the adapter is built, while sub-order refund flags are translated
 * separately inside the nested adapter. One item decoration is created lazily and shared by every
 * nested list, spacing sub-orders 12dp apart except the first.
 */
package com.tordenix.ppym.order.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.order.R;
import com.tordenix.ppym.order.databinding.AdapterXxOrderListItemBinding;
import com.tordenix.ppym.order.entry.XXOrderInfo;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 订单列表适配器
 */
public class XXOrderListAdapter extends RecyclerViewAdapter<AdapterXxOrderListItemBinding, XXOrderInfo> {

    /**
     * Parsed once per adapter instance; each map holds a "key" status code and a "value" label,
     * and getStatus scans the list in order.
     */
    List<Map<String, Object>> xxOrderStatusList = ParseUtil.parseJsonStrToMapList("[{\"key\":\"ALL\",\"value\":\"全部\"},{\"key\":\"WAIT_BUYER_PAY\",\"value\":\"待付款\"},{\"key\":\"WAIT_SELLER_SEND_GOODS\",\"value\":\"待发货\"},{\"key\":\"WAIT_BUYER_CONFIRM_GOODS\",\"value\":\"待收货\"},{\"key\":\"TRADE_FINISHED\",\"value\":\"交易成功\"},{\"key\":\"TRADE_CLOSED\",\"value\":\"交易关闭\"}]");
    /**
     * Created on the first call to getItemDecoration and then reused for every row's nested list.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    public XXOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, AdapterXxOrderListItemBinding binding, int position) {
        XXOrderInfo itemData = getData(position);
        if (itemData == null) return;
        // Every bind gives the nested list a fresh layout manager and a fresh SubItemAdapter over
        // this order's sub-orders, so a recycled row shows only the current order's items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(new SubItemAdapter(itemData.getSubBizOrders()));
        // The decoration instance is shared, and RecyclerView keeps duplicate decorations, so
        // removing it before adding stops a rebound row from stacking the same spacing again.
        binding.recycler.removeItemDecoration(itemDecoration);
        binding.recycler.addItemDecoration(getItemDecoration());
        ViewUtil.setText(binding.status, getStatus(itemData.getStatus()));
        ViewUtil.setText(binding.tvDate, itemData.getCreateTime());
        ViewUtil.setText(binding.tvOrderNo, R.string.order_no, itemData.getOrderId());
        // The listener is replaced on each bind and captures this bind's itemData, so the copied
        // id is always the row's current order.
        binding.tvCopy.setOnClickListener(v -> {
            ClipUtil.clip(context, itemData.getOrderId());
            ToastUtil.show(context, "已复制到剪贴板");
        });
        ViewUtil.setAmount(binding.tvTotalAmount, itemData.getMarketAmount());
        ViewUtil.setAmount(binding.tvDiscounts, itemData.getDiscountAmount());
        ViewUtil.setAmount(binding.tvPayAmount, itemData.getPayAmount());
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all rows of this adapter recycle holders among
        // one another.
        return 102;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Linear search over the parsed list that returns the first matching label; an unmatched code
     * yields an empty string. For example, "WAIT_SELLER_SEND_GOODS" matches the third entry.
     */
    private String getStatus(String key) {
        for (Map<String, Object> item : xxOrderStatusList) {
            if (item.get("key").toString().equals(key)) return item.get("value").toString();
        }
        return "";
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Uses the position the view is laid out at: position 0 gets no top gap, and
                    // every later sub-order gets 12dp converted to pixels, so gaps appear only
                    // between items.
                    if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() == 0) {
                        outRect.top = 0;
                    } else {
                        outRect.top = UIUtil.dp2px(12.0f);
                    }
                }
            };
        }
        return itemDecoration;
    }

    /**
     * Static nested adapter, so it cannot reach the outer adapter's state; it keeps the list
     * reference it was given and reads it directly.
     */
    private static class SubItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<XXOrderInfo.SubBizOrder> subBizOrders;

        public SubItemAdapter(List<XXOrderInfo.SubBizOrder> subBizOrders) {
            this.subBizOrders = subBizOrders;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xx_order_list_sub_item, parent, false);
            return new SubHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // getData returns null past the end of the list, and in that case the holder keeps
            // whatever it showed before.
            XXOrderInfo.SubBizOrder itemData = getData(position);
            if (itemData == null) return;
            SubHolder subHolder = (SubHolder) holder;
            Glide.with(holder.itemView).load(itemData.getItemImageUrl())
                    .into(subHolder.ivCommodity);
            ViewUtil.setText(subHolder.tvTitle, itemData.getItemTitle());
            ViewUtil.setText(subHolder.tvSpecification, itemData.getSkuPropertiesName());
            ViewUtil.setAmount(subHolder.tvOriginPrice, itemData.getMarketPrice());
            ViewUtil.setText(subHolder.tvNum, R.string.order_sale_num, itemData.getNum());
            // This call resolves to this class's own getStatus, which maps refund flags, not the
            // outer order-status lookup.
            ViewUtil.setText(subHolder.tvStatus, getStatus(itemData.getRefundFlag()));
        }

        private XXOrderInfo.SubBizOrder getData(int position) {
            // A null list, or a position at or beyond the list size, gives null instead of
            // throwing.
            if (subBizOrders != null && subBizOrders.size() > position) {
                return subBizOrders.get(position);
            }
            return null;
        }

        /**
         * Only two refund flags have labels, refunding and refund succeeded; any other value,
         * including null, shows nothing.
         */
        private String getStatus(String refundFlag) {
            if ("REFUND_ING".equals(refundFlag)) {
                return "退款中";
            } else if ("REFUND_SUCCESS".equals(refundFlag)) {
                return "退款成功";
            } else {
                return "";
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the nested RecyclerView shows no rows.
            return subBizOrders == null ? 0 : subBizOrders.size();
        }

        private static class SubHolder extends RecyclerView.ViewHolder {

            private final ImageView ivCommodity;
            private final TextView tvTitle;
            private final TextView tvSpecification;
            private final TextView tvOriginPrice;
            private final TextView tvNum;
            private final TextView tvStatus;

            public SubHolder(@NonNull View itemView) {
                // Each child view is looked up once when the row is inflated, and later binds
                // reuse these cached references.
                super(itemView);
                this.ivCommodity = itemView.findViewById(R.id.iv_commodity);
                this.tvTitle = itemView.findViewById(R.id.tv_title);
                this.tvSpecification = itemView.findViewById(R.id.tv_specification);
                this.tvOriginPrice = itemView.findViewById(R.id.tv_origin_price);
                this.tvNum = itemView.findViewById(R.id.tv_num);
                this.tvStatus = itemView.findViewById(R.id.tv_status);
            }
        }
    }
}
