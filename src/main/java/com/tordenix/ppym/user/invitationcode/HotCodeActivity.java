/*
 * Screen for one flagship code. setupView shows the routed code at once, then fills the details
 * either from JSON passed in the route, with no request, or from getHotCodeConfig. showConfig
 * stores the config, and createOrder reads it when submit is tapped to create an order of type 2.
 * A free order is marked paid at once; any other goes through the payment sheet. The screen
 * finishes after the free path or after a successful payment.
 */
package com.tordenix.ppym.user.invitationcode;

import android.text.TextUtils;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.gson.Gson;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.UserActivityHotCodeBinding;
import com.tordenix.ppym.user.invitationcode.model.request.CustomPrams;
import com.tordenix.ppym.user.invitationcode.model.response.CreateOrderInfo;
import com.tordenix.ppym.user.invitationcode.model.response.HotCodeConfig;

/**
 * 定制靓号邀请码: one flagship code (router "invite_code"; its config may come along as JSON in
 * "invite_code_config") and its purchase.
 */
@Service(path = "/user/customizeHotInvitationCode")
public class HotCodeActivity extends PpymActivity<UserActivityHotCodeBinding> implements IService {

    private HotCodeConfig config;

    @Override
    protected Class<UserActivityHotCodeBinding> viewBindingClass() {
        return UserActivityHotCodeBinding.class;
    }

    @Override
    public void setupView(UserActivityHotCodeBinding binding) {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSubmit.setOnClickListener(v -> createOrder());
        // Shown before any config arrives, so the code is visible while the request runs.
        String inviteCode = routerViewService.getRouterString("invite_code");
        binding.tvCode.setText(inviteCode);
        String configJson = routerViewService.getRouterString("invite_code_config");
        // A passed config spares the request. Gson throws on malformed JSON, and fields it cannot
        // match stay at their defaults.
        if (!TextUtils.isEmpty(configJson)) {
            showConfig(new Gson().fromJson(configJson, HotCodeConfig.class));
            return;
        }
        RequestHelper.obtain(UserApi.class).getHotCodeConfig(inviteCode)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<HotCodeConfig>>() {
                    @Override
                    public void onSuccess(Response<HotCodeConfig> response) {
                        showConfig(response.getEntry());
                    }
                });
    }

    private void showConfig(HotCodeConfig config) {
        // Stored before the null check, so a null reply also clears any earlier config.
        this.config = config;
        if (config == null) {
            return;
        }
        viewBinding.tvCode.setText(config.getInviteCode());
        viewBinding.tvDesc.setText(config.getDesc());
        viewBinding.tvPrice.setText("价格 ¥" + config.getPrice());
        // An unavailable code shows 该靓号已被购买 and disables submit. An available one clears the tip
        // and enables submit.
        viewBinding.tvTips.setText(config.isAvailable() ? "" : "该靓号已被购买");
        viewBinding.tvSubmit.setEnabled(config.isAvailable());
    }

    private void createOrder() {
        CustomPrams params = new CustomPrams();
        params.setInviteCode(config.getInviteCode());
        params.setType(2);
        RequestHelper.obtain(UserApi.class).createOrder(params)
                .options().withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<CreateOrderInfo, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<CreateOrderInfo, ErrorInfo> response) {
                        CreateOrderInfo order = response.getEntry();
                        if (order == null) {
                            return;
                        }
                        // No payment is needed. paid publishes LiveBus 8 and finishes, the same
                        // end as a successful paid order.
                        if (order.isFree()) {
                            InviteCodeOrderHelper.paid(HotCodeActivity.this::finish);
                        } else {
                            // retryPay is false, so success is published on LiveBus 8, which
                            // InvitationCodeActivity reloads on. finish runs only from
                            // onPaySuccess; cancel and error leave this screen open.
                            InviteCodeOrderHelper.pay(HotCodeActivity.this, order.getOrderId(), order.getAmount(), false, HotCodeActivity.this::finish);
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<CreateOrderInfo, ErrorInfo> response) {
                        // Only an ErrorInfo carries a message. Without one, the failure shows
                        // nothing.
                        if (response.getErrorInfo() != null) {
                            tipsViewService.showToast(response.getErrorInfo().getMessage());
                        }
                    }
                });
    }
}
