/*
 * Adds a second phone account from a form of area code, phone and SMS code, with one button doing
 * two jobs. Until a code has been sent, or while the code field is empty, a click sends an SMS
 * with sendType 6. After that it submits the three fields to add the account and returns
 * RESULT_OK. The area code comes from the country-code picker through onActivityResult, and both
 * requests read it back from tvAreaCode.
 */
package com.tordenix.ppym.user.login.account;

import android.app.Activity;
import android.content.Intent;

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
import com.tordenix.ppym.user.databinding.UserActivityAddAccountBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.request.AccountParam;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;

/**
 * 添加账户: adds another phone to the user's accounts. The confirm button first sends the SMS code
 * to that phone, then adds the account with the code.
 */
@Service(path = "/login/addAccount")
public class AddAccountActivity extends PpymActivity<UserActivityAddAccountBinding> implements IService {

    /**
     * Set only by a successful send and not cleared here; once true, any non-empty code field
     * leads to addAccount.
     */
    private boolean codeSent;

    @Override
    protected Class<UserActivityAddAccountBinding> viewBindingClass() {
        return UserActivityAddAccountBinding.class;
    }

    @Override
    public void setupView(UserActivityAddAccountBinding binding) {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvAreaCode.setOnClickListener(v -> SpRouter.getService(LoginRouterApi.class).startCountryCodeForResult(this));
        binding.tvLogin.setOnClickListener(v -> {
            // Only a length check: "12345" gets the toast and "123456" goes on; the format is not
            // checked here.
            if (binding.etPhone.length() < 6) {
                tipsViewService.showToast("请输入有效手机号");
            } else if (!codeSent || binding.etCode.length() == 0) {
                sendSms();
            } else {
                addAccount();
            }
        });
    }

    private void sendSms() {
        SmsParam smsParam = new SmsParam(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode), String.valueOf(viewBinding.etPhone.getText()));
        // 6 is the add-account type listed on SmsParam.
        smsParam.setSendType(6);
        RequestHelper.obtain(LoginRequestApi.class)
                .sendSms("", smsParam)
                .options().withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<SmsParam, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<SmsParam, ErrorInfo> response) {
                        codeSent = true;
                        // The hint and focus move the user to the code field; the next click with
                        // a code typed goes to addAccount.
                        viewBinding.etCode.setHint("验证码已发送，请输入");
                        viewBinding.etCode.requestFocus();
                        tipsViewService.showToast("验证码已发送");
                    }

                    @Override
                    public void onFailed(ErrResponse<SmsParam, ErrorInfo> response) {
                        if (response.getErrorInfo() != null) {
                            tipsViewService.showToast(response.getErrorInfo().getMessage());
                        }
                    }
                });
    }

    private void addAccount() {
        // Reads the same views as sendSms, as they stand at this click.
        AccountParam param = new AccountParam(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode),
                String.valueOf(viewBinding.etPhone.getText()), String.valueOf(viewBinding.etCode.getText()));
        RequestHelper.obtain(LoginRequestApi.class)
                .addUserAccount(param)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<User>>() {
                    @Override
                    public void onSuccess(Response<User> response) {
                        tipsViewService.showToast("添加成功");
                        // RESULT_OK carries no data; the caller learns only that an account was
                        // added.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data replaces the area code; its "code" extra becomes the
        // text that sendSms and addAccount format.
        if (requestCode == RequestCode.REQUEST_COUNTRY_CODE && resultCode == Activity.RESULT_OK && data != null) {
            viewBinding.tvAreaCode.setText(data.getStringExtra("code"));
        }
    }
}
