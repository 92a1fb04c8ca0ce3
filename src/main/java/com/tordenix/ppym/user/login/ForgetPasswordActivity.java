/*
 * Resets a password in two steps on one screen, with the sign field switching between them. While
 * sign is null, the action button checks the phone and code and calls validateForgetPw. A
 * non-empty sign in the answer is stored, the timer is cancelled, and the phone and code rows give
 * way to the password field. From then on the same button sends countryCode, mobile, the new
 * password and the sign to setPassword, and closes the screen on success. Codes are sent
 * separately through the resend button with send type 4 and an empty token, and a 60-second
 * CountDownTimer keeps that button hidden until it ends.
 */
package com.tordenix.ppym.user.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.RequestCode;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.UserActivityForgetPasswordBinding;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.model.response.SmsValidateResult;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;

import java.util.HashMap;

/**
 * 忘记密码: step one proves the phone with an SMS code (the server answers a sign), step two sets
 * the new password with that sign.
 */
@Service(path = "/login/forgetPassword")
public class ForgetPasswordActivity extends PpymActivity<UserActivityForgetPasswordBinding> implements IService {

    /**
     * Null means the phone is not yet verified; it is set only from a non-empty sign in the
     * validation answer and is never reset, so once set, every tap of the action button goes to
     * setPassword.
     */
    private String sign;
    /**
     * Built in setupView, started after each accepted send, and cancelled when the password step
     * is shown and in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected Class<UserActivityForgetPasswordBinding> viewBindingClass() {
        return UserActivityForgetPasswordBinding.class;
    }

    @Override
    public void setupView(UserActivityForgetPasswordBinding binding) {
        // 60 seconds with a tick each second; the number shown is whole seconds because the
        // division truncates, so 59400 ms left shows "59S后可重新发送".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvResendTip.setText(String.valueOf(millisUntilFinished / 1000).concat("S后可重新发送"));
            }

            @Override
            public void onFinish() {
                // When time runs out the tip hides and the resend button returns with its text
                // reset.
                binding.tvResendTip.setVisibility(View.GONE);
                binding.tvResend.setText(R.string.resend);
                binding.tvResend.setVisibility(View.VISIBLE);
            }
        };
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvAreaCode.setOnClickListener(v -> SpRouter.getService(LoginRouterApi.class).startCountryCodeForResult(this));
        binding.tvResend.setOnClickListener(v -> {
            if (checkPhone()) {
                sendSms();
            }
        });
        // One button serves both steps, and which request it sends depends only on whether sign is
        // set.
        binding.ivAction.setOnClickListener(v -> {
            if (sign == null) {
                if (checkPhone()) {
                    validateCode();
                }
            } else {
                setPassword();
            }
        });
    }

    private boolean checkPhone() {
        // Only the length is checked: six characters or more pass.
        if (viewBinding.etPhone.length() < 6) {
            tipsViewService.showToast("请输入有效手机号");
            return false;
        }
        return true;
    }

    private void sendSms() {
        SmsParam smsParam = new SmsParam(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode), String.valueOf(viewBinding.etPhone.getText()));
        // Send type 4 goes with an empty token, since no login has taken place on this screen.
        smsParam.setSendType(4);
        RequestHelper.obtain(LoginRequestApi.class)
                .sendSms("", smsParam)
                .options().withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<SmsParam, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<SmsParam, ErrorInfo> response) {
                        // The resend button is hidden and the countdown shown only after the
                        // server accepts the send, so a failed send leaves the resend button
                        // visible.
                        viewBinding.tvResend.setVisibility(View.GONE);
                        viewBinding.tvResendTip.setVisibility(View.VISIBLE);
                        countDownTimer.start();
                    }

                    @Override
                    public void onFailed(ErrResponse<SmsParam, ErrorInfo> response) {
                        if (response.getErrorInfo() != null) {
                            tipsViewService.showToast(response.getErrorInfo().getMessage());
                        }
                    }
                });
    }

    private void validateCode() {
        // Fewer than two characters of code only shows a toast, and no request is sent.
        if (viewBinding.etCode.length() < 2) {
            tipsViewService.showToast("请输入有效验证码");
            return;
        }
        RequestHelper.obtain(LoginRequestApi.class)
                .validateForgetPw(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode),
                        String.valueOf(viewBinding.etPhone.getText()),
                        String.valueOf(viewBinding.etCode.getText()))
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<SmsValidateResult>>() {
                    @Override
                    public void onSuccess(Response<SmsValidateResult> response) {
                        // A missing entry and an empty sign both count as failure, so sign stays
                        // null and the screen stays on step one.
                        if (response.getEntry() == null || TextUtils.isEmpty(response.getEntry().getSign())) {
                            tipsViewService.showToast("验证失败，请重试");
                            return;
                        }
                        sign = response.getEntry().getSign();
                        showPasswordStep();
                    }
                });
    }

    private void showPasswordStep() {
        // Cancelling keeps a running countdown from later reaching onFinish and making the resend
        // button visible again during the password step.
        countDownTimer.cancel();
        viewBinding.tvSubtitle.setText("设置新密码");
        ((View) viewBinding.etPhone.getParent()).setVisibility(View.GONE);
        ((View) viewBinding.etCode.getParent()).setVisibility(View.GONE);
        viewBinding.etPass.setVisibility(View.VISIBLE);
        viewBinding.etPass.requestFocus();
    }

    private void setPassword() {
        String password = String.valueOf(viewBinding.etPass.getText());
        // The length must be 6 to 20 inclusive: 6 and 20 pass, while 5 and 21 get the toast.
        if (password.length() < 6 || password.length() > 20) {
            tipsViewService.showToast("请输入6-20位密码");
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        // The area code and phone are read from their views again; the phone row is hidden in this
        // step, so its text is still the one that was verified.
        param.put("countryCode", LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode));
        param.put("mobile", String.valueOf(viewBinding.etPhone.getText()));
        param.put("password", password);
        param.put("sign", sign);
        RequestHelper.obtain(LoginRequestApi.class)
                .setPassword(param)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        // Success only shows a toast and closes the screen; no login happens here.
                        tipsViewService.showToast("密码设置成功，请重新登录");
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the country picker that carries data changes the area code.
        if (requestCode == RequestCode.REQUEST_COUNTRY_CODE && resultCode == Activity.RESULT_OK && data != null) {
            viewBinding.tvAreaCode.setText(data.getStringExtra("code"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before setupView has created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
