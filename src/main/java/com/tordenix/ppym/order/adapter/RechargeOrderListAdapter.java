/*
 * Turns recharge order records into list rows. Each row shows a platform badge fixed to "SELF"
 * with the business type, a status label, image, title, the recharge account under a label chosen
 * by business type, order id, amount and date. Action buttons appear according to status. The plan
 * button and the row tap open H5 pages through the router, and the delete button calls OrderApi
 * and removes the row when the call succeeds. Status labels come from a table parsed from JSON
 * once per adapter instance.
 */
package com.tordenix.ppym.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.order.R;
import com.tordenix.ppym.order.databinding.AdapterRechargeOrderListItemBinding;
import com.tordenix.ppym.order.entry.RechargeOrderInfo;
import com.tordenix.ppym.order.request.OrderApi;
import com.tordenix.ppym.order.utils.OrderBusinessUtil;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.List;
import java.util.Map;

public class RechargeOrderListAdapter extends RecyclerViewAdapter<AdapterRechargeOrderListItemBinding, RechargeOrderInfo> {
    /**
     * Each entry needs both "key" and "value", because getStatus calls toString on both.
     */
    List<Map<String, Object>> rechargeOrderStatusList = ParseUtil.parseJsonStrToMapList("[" +
            "{\"key\":\"ALL\",\"value\":\"全部\"}," +
            "{\"key\":\"WAIT_PAY\",\"value\":\"待付款\"}," +
            "{\"key\":\"RECHARGE_ING\",\"value\":\"充值中\"}," +
            "{\"key\":\"SUCCESS\",\"value\":\"已完成\"}," +
            "{\"key\":\"CLOSE\",\"value\":\"已关闭\"}" +
            "]");
    public RechargeOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterRechargeOrderListItemBinding binding, int position) {
        RechargeOrderInfo data = getData(position);
        // A null record ends the bind early, leaving the recycled row as it was last bound.
        if (data == null) {
            return;
        }

        // 商品平台
        OrderBusinessUtil.setPlatformByType(binding.ivPlatform, binding.tvPlatform, "SELF", data.getBusinessType());

        // 订单状态
        ViewUtil.setText(binding.status, getStatus(data.getStatus()));

        Glide.with(holder.itemView)
                .load(data.getItemImageUrl())
                .into(binding.ivCommodity);

        // 商品标题
        ViewUtil.setText(binding.tvTitle, data.getItemTitle());
        // Only "OIL_CARD" gets the card-number label. Every other business type gets the
        // phone-number label.
        String numberLabel = "OIL_CARD".equals(data.getBusinessType()) ? "充值卡号：" : "充值号码：";
        ViewUtil.setText(binding.tvNumber, numberLabel + data.getRechargeAccount());

        // 订单号
        ViewUtil.setText(binding.tvOrderNo, R.string.order_no, data.getOrderId());

        // 复制订单号
        binding.tvCopy.setOnClickListener(v -> {
            ClipUtil.clip(context, data.getOrderId());
            ToastUtil.show(context, "已复制到剪贴板");
        });

        // 支付积分
        ViewUtil.setAmount(binding.tvPayAmount, data.getPayAmount());

        // 支付日期
        ViewUtil.setText(binding.tvDate, data.getCreateTime());

        // All three buttons are hidden first, because recycled rows keep their old visibility.
        // Then: WAIT_PAY shows continue-pay; SUCCESS shows plan and delete; CLOSE shows delete
        // only; RECHARGE_ING or any other status shows none.
        binding.btnPayContinue.setVisibility(View.GONE);
        binding.btnPlan.setVisibility(View.GONE);
        binding.btnDelete.setVisibility(View.GONE);

        if ("WAIT_PAY".equals(data.getStatus())) {
            binding.btnPayContinue.setVisibility(View.VISIBLE);
        } else if ("SUCCESS".equals(data.getStatus())) {
            binding.btnPlan.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.VISIBLE);
        } else if ("CLOSE".equals(data.getStatus())) {
            binding.btnDelete.setVisibility(View.VISIBLE);
        }

        // 计划
        binding.btnPlan.setOnClickListener(v -> {
            // The page URL is the route constant with the order id appended directly.
            SpRouter.getService(H5RouterApi.class)
                    .startWeb("充值计划", H5PageRoutes.RECHARGE_PLAN + data.getOrderId());
        });
        binding.btnDelete.setOnClickListener(v -> {
            // Passes the position this row was bound at together with its order id.
            deleteOrder(position, data.getOrderId());
        });

        // The trade memo is shown as the close cause only when it is non-empty, and the view is
        // hidden otherwise so recycled rows do not keep an old memo.
        if (TextUtils.isEmpty(data.getTradeMemo())) {
            binding.tvInvalidDesc.setVisibility(View.GONE);
        } else {
            binding.tvInvalidDesc.setVisibility(View.VISIBLE);
            ViewUtil.setText(binding.tvInvalidDesc, R.string.close_cause_temp, data.getTradeMemo());
        }

        // Item点击
        holder.itemView.setOnClickListener(v -> {
            // The detail page opens with the same title string as the plan page, but on the
            // order-detail route.
            SpRouter.getService(H5RouterApi.class)
                    .startWeb("充值计划", H5PageRoutes.RECHARGE_ORDER_DETAIL + data.getOrderId());
        });
    }

    /**
     * Returns the label for an exact key match, and "" for any unmatched or null key.
     */
    private String getStatus(String key) {
        for (Map<String, Object> map : rechargeOrderStatusList) {
            if (map.get("key").toString().equals(key)) return map.get("value").toString();
        }

        return "";
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    private void deleteOrder(int position, String orderNo) {
        // Shows progress UI during the request. The callback receives the context as a RequestView
        // only when it implements that interface, otherwise null. Only onSuccess is overridden, so
        // failures go through DefaultRequestCallback's own handling.
        RequestHelper.obtain(OrderApi.class).deleteRechargeOrder(orderNo)
                .options()
                .withProgressUI()
                .callback(context instanceof RequestView ? (RequestView) context : null, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        // Removes the row at the position captured when the delete button was
                        // bound.
                        removeItem(position);
                    }
                });
    }
}
