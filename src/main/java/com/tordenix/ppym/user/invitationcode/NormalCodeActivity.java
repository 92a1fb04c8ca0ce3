/*
 * Lets the user order a custom invitation code. On setup it fetches a NormalCodeConfig for the
 * free or paid case given by the router's "type", shows the price and tips, and enables the submit
 * button only while the typed length fits the config's bounds. Submitting builds a CustomPrams
 * with type 1 and the config's free flag, then creates an order. A free answer ends with a toast
 * and InviteCodeOrderHelper.paid; a paid one hands the order id and amount to
 * InviteCodeOrderHelper.pay; both are given finish as the follow-up. The config field is the state
 * that the fetch, the validity check and the order share.
 */
package com.tordenix.ppym.user.invitationcode;

import android.text.Editable;
import android.text.TextWatcher;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.UserActivityNormalCodeBinding;
import com.tordenix.ppym.user.invitationcode.model.request.CustomPrams;
import com.tordenix.ppym.user.invitationcode.model.response.CreateOrderInfo;
import com.tordenix.ppym.user.invitationcode.model.response.NormalCodeConfig;

/**
 * 定制普通邀请码 (router "type": 1 = the free customisation): the user types a code within the
 * allowed length and orders it; a paid order goes through the payment sheet.
 */
@Service(path = "/user/customizeInvitationCode")
public class NormalCodeActivity extends PpymActivity<UserActivityNormalCodeBinding> implements IService {

    /**
     * Null until the config request succeeds with an entry; isValid treats null as invalid, so the
     * submit button stays disabled until then.
     */
    private NormalCodeConfig config;
    /**
     * Set once in setupView from the router int "type" and sent as the flag of the config request;
     * only the exact value 1 gives true, and any other value asks for the paid config.
     */
    private boolean free;

    @Override
    protected Class<UserActivityNormalCodeBinding> viewBindingClass() {
        return UserActivityNormalCodeBinding.class;
    }

    @Override
    public void setupView(UserActivityNormalCodeBinding binding) {
        free = routerViewService.getRouterInt("type") == 1;
        binding.ivBack.setOnClickListener(v -> finish());
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the button follows the current length; before the
                // config arrives isValid returns false whatever is typed.
                binding.tvSubmit.setEnabled(isValid(s.length()));
            }
        });
        binding.tvSubmit.setOnClickListener(v -> createOrder());
        // The callback is bound to this activity; when the answer carries no entry, the price and
        // tips views are left untouched and the button stays disabled.
        RequestHelper.obtain(UserApi.class).getNormalCodeConfig(free)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<NormalCodeConfig>>() {
                    @Override
                    public void onSuccess(Response<NormalCodeConfig> response) {
                        config = response.getEntry();
                        if (config == null) {
                            return;
                        }
                        // The price text follows the server's free flag, not the router type; for
                        // example free false with price "9.9" shows "定制费用 ¥9.9".
                        binding.tvPrice.setText(config.isFree() ? "本次定制免费" : "定制费用 ¥" + config.getPrice());
                        binding.tvTips.setText(config.getTips());
                        // Re-checked here because any text typed while the request was running was
                        // judged against a null config and left the button disabled.
                        binding.tvSubmit.setEnabled(isValid(binding.etCode.length()));
                    }
                });
    }

    private boolean isValid(int length) {
        // Both bounds are inclusive: with minLength 4 and maxLength 8, lengths 4 to 8 pass and 3
        // or 9 fail; the length > 0 test also rejects an empty field when minLength is 0 or below.
        return config != null && length >= config.getMinLength() && length <= config.getMaxLength() && length > 0;
    }

    private void createOrder() {
        CustomPrams params = new CustomPrams();
        params.setInviteCode(String.valueOf(viewBinding.etCode.getText()));
        params.setType(1);
        // The free flag sent comes from the fetched config, not from the router type.
        params.setFree(config.isFree());
        RequestHelper.obtain(UserApi.class).createOrder(params)
                .options().withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<CreateOrderInfo, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<CreateOrderInfo, ErrorInfo> response) {
                        CreateOrderInfo order = response.getEntry();
                        if (order == null) {
                            return;
                        }
                        // The branch is picked by the order's own free flag as the server answered
                        // it, not by the flag that was sent.
                        if (order.isFree()) {
                            tipsViewService.showToast("定制成功");
                            InviteCodeOrderHelper.paid(NormalCodeActivity.this::finish);
                        } else {
                            // The false argument is passed as it is, and finish is handed over as
                            // the action to run afterwards.
                            InviteCodeOrderHelper.pay(NormalCodeActivity.this, order.getOrderId(), order.getAmount(), false, NormalCodeActivity.this::finish);
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<CreateOrderInfo, ErrorInfo> response) {
                        // A failure without error info shows nothing.
                        if (response.getErrorInfo() != null) {
                            tipsViewService.showToast(response.getErrorInfo().getMessage());
                        }
                    }
                });
    }
}
