/*
 * Shows the state of the user's daily settlement application and lets the user send a new one.
 * setupView wires the back and apply buttons, then calls loadStatus. loadStatus passes the
 * response to showStatus, which fills the texts and enables or disables the apply button. When
 * apply succeeds, it shows a toast and calls loadStatus again, so the screen reflects the new
 * state.
 */
package com.tordenix.ppym.user.earnings;

import android.text.TextUtils;
import android.view.View;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.UserActivityDailySettleApplyBinding;
import com.tordenix.ppym.user.earnings.entry.DailySettleApplyStatus;

/**
 * 申请日结: the state of the daily settlement application; a new one can be sent when none is
 * pending or the last was rejected.
 */
@Service(path = "/user/dailySettleApply")
public class DailySettleApplyActivity extends PpymActivity<UserActivityDailySettleApplyBinding> implements IService {

    /**
     * Indexed by the status codes 0 to 3. Any code outside that range shows an empty status text.
     */
    private static final String[] STATUS_TEXT = {"未申请", "审核中", "已开通日结", "申请未通过"};

    @Override
    protected Class<UserActivityDailySettleApplyBinding> viewBindingClass() {
        return UserActivityDailySettleApplyBinding.class;
    }

    @Override
    public void setupView(UserActivityDailySettleApplyBinding binding) {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvApply.setOnClickListener(v -> apply());
        loadStatus();
    }

    private void loadStatus() {
        RequestHelper.obtain(UserApi.class).getDailySettleApplyStatus()
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<DailySettleApplyStatus>>() {
                    @Override
                    public void onSuccess(Response<DailySettleApplyStatus> response) {
                        DailySettleApplyStatus status = response.getEntry();
                        // A response without an entry is shown as a default object with status 0.
                        // The text then reads 未申请 and the apply button is enabled.
                        if (status == null) {
                            status = new DailySettleApplyStatus();
                        }
                        showStatus(status);
                    }
                });
    }

    private void showStatus(DailySettleApplyStatus status) {
        int state = status.getStatus();
        viewBinding.tvStatus.setText(state >= 0 && state < STATUS_TEXT.length ? STATUS_TEXT[state] : "");
        viewBinding.tvApplyTime.setText(TextUtils.isEmpty(status.getApplyTime()) ? "" : "申请时间：" + status.getApplyTime());
        // The reason line appears only for status 3 with a non-empty reason. For example, status 3
        // with an empty reason hides the line but still enables applying.
        boolean rejected = state == 3 && !TextUtils.isEmpty(status.getRejectReason());
        viewBinding.tvReason.setVisibility(rejected ? View.VISIBLE : View.GONE);
        viewBinding.tvReason.setText(rejected ? "原因：" + status.getRejectReason() : "");
        viewBinding.tvCondition.setText(status.getConditionDesc());
        // Applying is allowed only when nothing has been applied for (0) or the last application
        // was rejected (3). Under review (1), approved (2) or an unknown code such as 5 disables
        // the button.
        viewBinding.tvApply.setEnabled(state == 0 || state == 3);
    }

    private void apply() {
        RequestHelper.obtain(UserApi.class).applyDailySettle()
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showToast("申请已提交");
                        // The status is reloaded rather than set locally, so the text and button
                        // state come from the server's answer.
                        loadStatus();
                    }
                });
    }
}
