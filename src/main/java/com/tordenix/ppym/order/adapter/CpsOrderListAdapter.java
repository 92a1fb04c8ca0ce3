/*
 * Turns each CPS order record into a list row showing platform badge, status label, product image
 * and title, estimated commission, order number, tags, buyer info and click actions. When the
 * status is "INVALID" the row gets a greyed style. Status codes become display labels through a
 * static table parsed once from a JSON string. Two masking flags, set in the constructor or
 * through setHidden, replace the commission and buyer name with "****" and swap the buyer avatar
 * for the app icon. Taps on the "Bj" label go to an optional OnBjClickListener, and row taps open
 * a commodity detail screen through the router for four shop types.
 */
package com.tordenix.ppym.order.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.order.R;
import com.tordenix.ppym.order.databinding.AdapterCpsOrderListItemBinding;
import com.tordenix.ppym.order.entry.CpsOrderInfo;
import com.tordenix.ppym.order.utils.OrderBusinessUtil;
import com.tordenix.ppym.order.widgets.EarningsTipsPopup;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.List;
import java.util.Map;

public class CpsOrderListAdapter extends RecyclerViewAdapter<AdapterCpsOrderListItemBinding, CpsOrderInfo> {
    /**
     * Status code to label table shared by every instance. Each entry must carry both "key" and
     * "value", because getStatus calls toString on both.
     */
    private final static List<Map<String, Object>> cpsOrderStatusList = ParseUtil.parseJsonStrToMapList("[" +
            "{\"key\":\"ALL\",\"value\":\"全部\"}," +
            "{\"key\":\"PAY\",\"value\":\"已付款\"}," +
            "{\"key\":\"CONFIRM\",\"value\":\"已收货\"}," +
            "{\"key\":\"SETTLE\",\"value\":\"已结算\"}," +
            "{\"key\":\"INVALID\",\"value\":\"已失效\"}" +
            "]");

    /**
     * Read on every bind. Both stay false when the one-argument constructor is used.
     */
    private boolean isHiddenBuyer = false, isHiddenCommission = false;

    public CpsOrderListAdapter(Context context) {
        super(context);
    }

    /**
     * 构造方法
     *
     * @param context
     * @param isHiddenBuyer      是否隐藏买家信息
     * @param isHiddenCommission 是否隐藏买家佣金
     */
    public CpsOrderListAdapter(Context context, boolean isHiddenBuyer, boolean isHiddenCommission) {
        super(context);

        this.isHiddenBuyer = isHiddenBuyer;
        this.isHiddenCommission = isHiddenCommission;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterCpsOrderListItemBinding binding, int position) {
        // A null record ends the bind early, so the recycled row keeps whatever a previous bind
        // set on it.
        CpsOrderInfo data = getData(position);
        if (data == null) {
            return;
        }

        // 商品平台
        String shopType = data.getShopType();
        // shopType is held in a local because the Bj label and item click listeners below compare
        // it when tapped.
        OrderBusinessUtil.setPlatformByType(binding.ivPlatform, binding.tvPlatform, shopType, data.getOrderType());

        // 订单状态
        ViewUtil.setText(binding.status, getStatus(data.getOrderStatus()));

        Glide.with(holder.itemView)
                .load(data.getItemImgUrl())
                .into(binding.ivCommodity);

        // 商品标题
        ViewUtil.setText(binding.tvTitle, data.getItemTitle());

        // 预估佣金
        float commission = ParseUtil.parseFloat(data.getTotalCommissionAmount());
        // The commission is a float before concatenation, so "12.5" shows as "¥12.5" and "3" shows
        // as "¥3.0". Masking shows "****" whatever the value.
        String commissionStr = isHiddenCommission ? "****" : "¥" + commission;
        ViewUtil.setText(binding.tvCommission, R.string.estimated_commission, commissionStr);

        // 预估佣金提示
        binding.ivCommissionTips.setOnClickListener(v -> {
            // The popup only opens for a commission above zero, so tapping the tip icon on a
            // zero-commission row does nothing.
            if (commission > 0)
                new EarningsTipsPopup(context, data).showAsRight(binding.llCommission);
        });

        // 订单号
        ViewUtil.setText(binding.tvOrderNo, R.string.order_no, data.getSubBizOrderId());

        // 复制订单号
        binding.tvCopy.setOnClickListener(v -> {
            ClipUtil.clip(context, data.getSubBizOrderId());
            ToastUtil.show(context, "已复制到剪贴板");
        });

        // 确认收货日期
        if (TextUtils.isEmpty(data.getConfirmDate())) {
            binding.tvConfirmDate.setVisibility(View.GONE);
        } else {
            binding.tvConfirmDate.setVisibility(View.VISIBLE);
            ViewUtil.setText(binding.tvConfirmDate, "确认收货：", data.getConfirmDate(), "", "");
        }

        // 第三方订单标签
        binding.tvTripartiteLabel.setVisibility(data.isThirdOrderTag() ? View.VISIBLE : View.GONE);

        // 比价标签
        binding.llBjLabel.setVisibility(data.isComparePriceTag() ? View.VISIBLE : View.GONE);
        // The arrow next to the Bj label follows the same flag as the label, so they always appear
        // together.
        binding.bjRight.setVisibility(data.isComparePriceTag() ? View.VISIBLE : View.GONE);
        binding.llBjLabel.setOnClickListener(v -> {
            // The listener is optional. It receives true only when shopType is exactly "PDD".
            if (onBjClickListener != null)
                onBjClickListener.onClick("PDD".equals(shopType));
        });

        // 直播订单标签
        binding.tvLiveOrder.setVisibility(data.isLiveOrderTag() ? View.VISIBLE : View.GONE);

        // 支付日期
        ViewUtil.setText(binding.tvDate, data.getCreateDate());

        // 支付积分
        ViewUtil.setText(binding.tvPayAmount, data.getPayAmount());

        // One of the two styles is applied on every bind, because recycled rows otherwise keep the
        // colours and mask of the previous order.
        if ("INVALID".equals(data.getOrderStatus())) {
            setInvalidStyle(binding);
        } else {
            setValidStyle(binding);
        }

        // 失效描述
        if (!TextUtils.isEmpty(data.getInvalidDesc())) {
            ViewUtil.setText(binding.tvInvalidDesc, R.string.failure_cause, data.getInvalidDesc());
            binding.tvInvalidDesc.setVisibility(View.VISIBLE);
        } else {
            binding.tvInvalidDesc.setVisibility(View.GONE);
        }

        // 买家信息
        if (!TextUtils.isEmpty(data.getNickName())) {
            // Buyer views are shown only when a nickname exists. The masking flag changes what
            // they display, not whether they are visible.
            binding.tvBuyerSuffix.setVisibility(View.VISIBLE);

            binding.ivAvatar.setVisibility(View.VISIBLE);
            binding.tvBuyer.setVisibility(View.VISIBLE);

            // When masked, the launcher icon is loaded in place of the head image. Both are
            // circle-cropped the same way.
            Glide.with(holder.itemView)
                    .load(isHiddenBuyer ? R.mipmap.ic_launcher_round : data.getHeadImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.ivAvatar);

            String buyerName = isHiddenBuyer ? "****" : data.getNickName();
            ViewUtil.setText(binding.tvBuyer, "", buyerName, " 贡献", "");
        } else {
            binding.tvBuyerSuffix.setVisibility(View.GONE);

            binding.ivAvatar.setVisibility(View.GONE);
            binding.tvBuyer.setVisibility(View.GONE);
        }

        // Item点击
        binding.itemContainer.setOnClickListener(v -> {
            // Only the four codes TMALL, TB, PDD and JD navigate. Rows with any other shop type
            // ignore taps.
            if ("TMALL".equals(shopType) || "TB".equals(shopType) || "PDD".equals(shopType) || "JD".equals(shopType))
                SpRouter.getService(CommodityRouterApi.class).startCommodityDetail(data.getItemId(), data.getPlatform());
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single linear layout helper places the rows one under another in the vlayout
        // container.
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // A constant is returned, so every row shares one view type and any holder can be reused
        // at any position.
        return 101;
    }

    /**
     * 有效样式
     *
     * @param binding
     */
    private void setValidStyle(AdapterCpsOrderListItemBinding binding) {
        // Sets exactly the same properties that setInvalidStyle changes, so either style fully
        // overrides the other. A property added to one method must be added to the other.
        int titleColor = ContextCompat.getColor(context, R.color.title);

        // 商品蒙版
        binding.ivCommodityMasking.setVisibility(View.GONE);

        binding.llCommission.setBackgroundResource(R.drawable.gradient_ff4c8a_ff344a_r3);

        binding.ivCommissionTips.setImageTintList(ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.white)));

        // 标题
        binding.tvTitle.setTextColor(titleColor);

        // 订单号
        binding.tvOrderNo.setTextColor(ContextCompat.getColor(context, R.color.subtitle_999999));

        // 支付：
        binding.tvPayCn.setTextColor(titleColor);

        // ￥
        binding.tvPayRmb.setTextColor(titleColor);

        // 实付款
        binding.tvPayAmount.setTextColor(titleColor);

        // 预估佣金
        binding.tvCommission.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * 失效样式
     *
     * @param binding
     */
    private void setInvalidStyle(AdapterCpsOrderListItemBinding binding) {
        // 商品蒙版
        binding.ivCommodityMasking.setVisibility(View.VISIBLE);

        binding.llCommission.setBackgroundResource(R.drawable.shape_bf5f5f5_r3);
        binding.ivCommissionTips.setImageTintList(ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.subtitle_999999)));

        // The title, order number and pay texts share this grey, while the commission text uses
        // subtitle_999999 instead.
        int invalidColor = ContextCompat.getColor(context, R.color.weak_text_cccccc);

        // 标题
        binding.tvTitle.setTextColor(invalidColor);

        // 订单号
        binding.tvOrderNo.setTextColor(invalidColor);

        // 支付：
        binding.tvPayCn.setTextColor(invalidColor);

        // ￥
        binding.tvPayRmb.setTextColor(invalidColor);

        // 实付款
        binding.tvPayAmount.setTextColor(invalidColor);

        // 预估佣金
        binding.tvCommission.setTextColor(ContextCompat.getColor(context, R.color.subtitle_999999));
    }

    /**
     * Returns the label for an exact key match. A key with no match, including null, returns "":
     * "SETTLE" gives its label, while "UNKNOWN" gives "".
     */
    private String getStatus(String key) {
        for (Map<String, Object> map : cpsOrderStatusList) {
            if (map.get("key").toString().equals(key)) return map.get("value").toString();
        }

        return "";
    }

    /**
     * 设置是否隐藏买家信息与佣金
     *
     * @param isHiddenBuyer      是否隐藏买家信息
     * @param isHiddenCommission 是否隐藏佣金
     */
    public void setHidden(boolean isHiddenBuyer, boolean isHiddenCommission) {
        // The rebind is skipped when neither flag changes, which avoids a full
        // notifyDataSetChanged for no visible difference.
        if (isHiddenBuyer != this.isHiddenBuyer || isHiddenCommission != this.isHiddenCommission) {
            this.isHiddenBuyer = isHiddenBuyer;
            this.isHiddenCommission = isHiddenCommission;

            notifyDataSetChanged();
        }
    }

    /**
     * Stays null until set. The Bj click handler checks for null before calling it.
     */
    private OnBjClickListener onBjClickListener;

    public void setOnBjClickListener(OnBjClickListener onBjClickListener) {
        this.onBjClickListener = onBjClickListener;
    }

    public interface OnBjClickListener {
        /**
         * isPDD is true only when the tapped row's shopType equals "PDD".
         */
        void onClick(boolean isPDD);
    }
}
