/*
 * Binds a phone number in two requests, both carrying the temp token: sendSms with send type 3
 * starts the countdown, and a login of type "SMS_CODE" submits the country code, phone and code.
 * The login answer replaces the temp token and picks the next step: a toast if the phone is still
 * unbound, the invitation-code screen if no inviter is bound, otherwise the login is completed
 * through LoginHelper. The area code comes back from the country picker in onActivityResult, and
 * both requests read the phone and area code from the views at the moment of the tap.
 */
package com.tordenix.ppym.user.login;

import android.app.Activity;
import android.content.Intent;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.RequestCode;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.user.databinding.UserActivityBindPhoneBinding;
import com.tordenix.ppym.user.login.model.request.LoginParam;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;

/**
 * 绑定手机号: a login that has no phone yet (e.g. by WeChat) binds one with an SMS code, carried
 * by the temp token of that login.
 */
@Service(path = "/login/bindPhone")
public class BindPhoneActivity extends PpymActivity<UserActivityBindPhoneBinding> implements IService {

    /**
     * Starts as the router's "temp_token" and is replaced by each successful login answer, so a
     * later retry sends the newer token.
     */
    private String tempToken;
    /**
     * Created in setupView and cancelled in onDestroy; begin is called only after a send succeeds.
     */
    private SmsCountDown countDown;

    @Override
    protected Class<UserActivityBindPhoneBinding> viewBindingClass() {
        return UserActivityBindPhoneBinding.class;
    }

    @Override
    public void setupView(UserActivityBindPhoneBinding binding) {
        tempToken = routerViewService.getRouterString("temp_token");
        countDown = new SmsCountDown(binding.tvSend);
        binding.ivBack.setOnClickListener(v -> finish());
        // Opens the picker for a result; the chosen code arrives in onActivityResult.
        binding.tvAreaCode.setOnClickListener(v -> SpRouter.getService(LoginRouterApi.class).startCountryCodeForResult(this));
        binding.tvSend.setOnClickListener(v -> {
            if (checkPhone()) {
                sendSms();
            }
        });
        // The phone is checked first and then at least two characters of code are required; for
        // example a 5-character phone stops at the phone toast and never reaches the code check.
        binding.tvSure.setOnClickListener(v -> {
            if (!checkPhone()) {
                return;
            }
            if (binding.etCode.length() < 2) {
                tipsViewService.showToast("请输入有效验证码");
                return;
            }
            bind();
        });
    }

    private boolean checkPhone() {
        // Only the length is checked, six characters or more; the characters themselves and the
        // area code play no part.
        if (viewBinding.etPhone.length() < 6) {
            tipsViewService.showToast("请输入有效手机号");
            return false;
        }
        return true;
    }

    private void sendSms() {
        SmsParam smsParam = new SmsParam(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode), String.valueOf(viewBinding.etPhone.getText()));
        // Send type 3 is the value this binding flow uses; ForgetPasswordActivity sends 4 for its
        // own flow.
        smsParam.setSendType(3);
        RequestHelper.obtain(LoginRequestApi.class)
                .sendSms(tempToken, smsParam)
                .options().withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<SmsParam, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<SmsParam, ErrorInfo> response) {
                        // The countdown starts only after the server accepts the send, so a failed
                        // send does not start it.
                        countDown.begin();
                    }

                    @Override
                    public void onFailed(ErrResponse<SmsParam, ErrorInfo> response) {
                        if (response.getErrorInfo() != null) {
                            tipsViewService.showToast(response.getErrorInfo().getMessage());
                        }
                    }
                });
    }

    private void bind() {
        LoginParam loginParam = new LoginParam();
        // Binding is sent as an SMS-code login under the temp token rather than as a separate
        // call.
        loginParam.setLoginType("SMS_CODE");
        LoginParam.SmsCodeLoginRequestBean request = new LoginParam.SmsCodeLoginRequestBean();
        request.setCountryCode(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode));
        request.setMobile(String.valueOf(viewBinding.etPhone.getText()));
        request.setSmsCode(String.valueOf(viewBinding.etCode.getText()));
        loginParam.setSmsCodeLoginRequest(request);
        RequestHelper.obtain(LoginRequestApi.class)
                .login(tempToken, loginParam)
                .options().withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<User, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<User, ErrorInfo> response) {
                        User user = response.getEntry();
                        User.LoginVOBean loginVO = user.getLoginVO();
                        // Stored before branching so that the invitation-code screen and any retry
                        // get the token from this answer.
                        tempToken = loginVO.getTempToken();
                        // Order matters: an unbound phone is reported before the inviter is
                        // checked, and only an answer with both bound completes the login.
                        if (!loginVO.isBindMobile()) {
                            tipsViewService.showToast("手机号绑定失败，请重试");
                        } else if (!loginVO.isBindInviter()) {
                            // Passes the new token on and closes this screen without completing
                            // the login here.
                            SpRouter.getService(LoginRouterApi.class).startInvitationCode(tempToken);
                            finish();
                        } else {
                            LoginHelper.loginIn(BindPhoneActivity.this, user);
                            // Runs after LoginHelper.loginIn has taken the user, and then this
                            // screen closes too.
                            SpRouter.getService(LoginRouterApi.class).startLoginForFinish(true);
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<User, ErrorInfo> response) {
                        if (response.getErrorInfo() != null) {
                            tipsViewService.showToast(response.getErrorInfo().getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the country picker that carries data changes the area code; the
        // "code" extra is shown just as returned.
        if (requestCode == RequestCode.REQUEST_COUNTRY_CODE && resultCode == Activity.RESULT_OK && data != null) {
            viewBinding.tvAreaCode.setText(data.getStringExtra("code"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown created in setupView when the screen goes away.
        countDown.cancel();
    }
}
