/*
 * Detail screen keyed by the routed order id. load fetches the order, keeps it in the order field
 * and shows it; the action row appears only for status 0. Paying goes through
 * InviteCodeOrderHelper with retryPay true, and on success it publishes the id and reloads.
 * Closing asks for confirmation first, then calls closeOrder, publishes and reloads.
 */
package com.tordenix.ppym.user.invitationcode;

import android.view.View;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.UserActivityInviteOrderDetailBinding;
import com.tordenix.ppym.user.invitationcode.model.request.CloseParams;
import com.tordenix.ppym.user.invitationcode.model.response.InviteCodeOrder;
import com.tordenix.ppym.utils.LiveBus;

/**
 * 订单详情 of one invitation-code order (router "order_id"); an unpaid order can be paid or closed
 * (LiveBus 10 tells the lists).
 */
@Service(path = "/user/inviteOrderDetail")
public class InviteOrderDetailActivity extends PpymActivity<UserActivityInviteOrderDetailBinding> implements IService {

    private String orderId;
    /**
     * Null until a load succeeds, and reset to null when a reply has no entry. While it is null,
     * the pay button does nothing.
     */
    private InviteCodeOrder order;

    @Override
    protected Class<UserActivityInviteOrderDetailBinding> viewBindingClass() {
        return UserActivityInviteOrderDetailBinding.class;
    }

    @Override
    public void setupView(UserActivityInviteOrderDetailBinding binding) {
        orderId = routerViewService.getRouterString("order_id");
        binding.ivBack.setOnClickListener(v -> finish());
        // The tap only opens the confirmation; closeOrder runs from the dialog's listener.
        binding.tvClose.setOnClickListener(v -> tipsViewService.showConfirm("关闭订单", "确定关闭该订单吗？", "取消", "关闭订单", (dialog, which) -> closeOrder()));
        binding.tvPay.setOnClickListener(v -> {
            if (order != null) {
                // Uses the id and amount of the last loaded order, so the payment sheet gets the
                // amount the screen shows.
                InviteCodeOrderHelper.pay(this, order.getOrderId(), order.getAmount(), true, () -> {
                    // Runs only on payment success. It sends the routed id on event 10 before
                    // reloading, so listeners learn which order changed.
                    LiveBus.publish(10, orderId);
                    load();
                });
            }
        });
        load();
    }

    private void load() {
        RequestHelper.obtain(UserApi.class).getInviteCodeOrderDetail(orderId)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<InviteCodeOrder>>() {
                    @Override
                    public void onSuccess(Response<InviteCodeOrder> response) {
                        // Assigned even when null, so a reply without an entry also turns the pay
                        // button into a no-op.
                        order = response.getEntry();
                        if (order != null) {
                            show(order);
                        }
                    }
                });
    }

    private void show(InviteCodeOrder order) {
        viewBinding.tvStatus.setText(order.getStatusDesc());
        viewBinding.tvCode.setText(order.getInviteCode());
        viewBinding.tvOrderId.setText(order.getOrderId());
        viewBinding.tvAmount.setText("¥" + order.getAmount());
        viewBinding.tvCreateTime.setText(order.getCreateTime());
        viewBinding.tvPayTime.setText(order.getPayTime());
        // Status 0 shows pay and close. Any other status hides the row with GONE, which also frees
        // its space.
        viewBinding.llActions.setVisibility(order.getStatus() == 0 ? View.VISIBLE : View.GONE);
    }

    private void closeOrder() {
        RequestHelper.obtain(UserApi.class).closeOrder(new CloseParams(orderId))
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showToast("订单已关闭");
                        // BuyRecordsActivity refreshes on this key, so its list shows the closed
                        // order's new state.
                        LiveBus.publish(BusConstant.INVITE_CODE_ORDER_DETAIL_STATE_CHANGED, orderId);
                        load();
                    }
                });
    }
}
