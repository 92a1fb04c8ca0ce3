/*
 * Lets a user replace the login phone. The user picks an area code, requests an SMS code for the
 * new number, then submits the number, the code and the sign from the route together. setupView
 * wires the buttons, and checkPhone gates both network calls. sendSms starts the resend countdown
 * on success. changePhone writes the new number into the saved user, if one exists, before
 * returning RESULT_OK. The area-code view is shared state: onActivityResult fills it from the
 * picker, and both requests read it through LoginHelper.getFormattedCountryCode.
 */
package com.tordenix.ppym.user.mine;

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
import com.tordenix.ppym.user.databinding.UserActivityChangePhoneBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.SmsCountDown;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;

import java.util.HashMap;

/**
 * 更换手机号: after the old phone was verified (router "sign"), the new phone is proven with an
 * SMS code and becomes the login phone.
 */
@Service(path = "/mine/changePhone")
public class ChangePhoneActivity extends PpymActivity<UserActivityChangePhoneBinding> implements IService {

    /**
     * Bound to the send button in setupView, begun only after a successful send, and cancelled in
     * onDestroy.
     */
    private SmsCountDown countDown;

    @Override
    protected Class<UserActivityChangePhoneBinding> viewBindingClass() {
        return UserActivityChangePhoneBinding.class;
    }

    @Override
    public void setupView(UserActivityChangePhoneBinding binding) {
        countDown = new SmsCountDown(binding.tvSend);
        binding.ivBack.setOnClickListener(v -> finish());
        // The picker is started for a result, and the chosen code comes back through
        // onActivityResult.
        binding.tvAreaCode.setOnClickListener(v -> SpRouter.getService(LoginRouterApi.class).startCountryCodeForResult(this));
        binding.tvSend.setOnClickListener(v -> {
            if (checkPhone()) {
                sendSms();
            }
        });
        binding.tvSure.setOnClickListener(v -> {
            if (!checkPhone()) {
                return;
            }
            // Two characters is the shortest accepted code: "1" is rejected with a toast, while
            // "12" goes on to changePhone.
            if (binding.etCode.length() < 2) {
                tipsViewService.showToast("请输入有效验证码");
                return;
            }
            changePhone();
        });
    }

    /**
     * Only the length is checked: "12345" (5 chars) fails with a toast and false, while "123456"
     * passes; the characters themselves are not validated here.
     */
    private boolean checkPhone() {
        if (viewBinding.etPhone.length() < 6) {
            tipsViewService.showToast("请输入有效手机号");
            return false;
        }
        return true;
    }

    private void sendSms() {
        SmsParam smsParam = new SmsParam(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode), String.valueOf(viewBinding.etPhone.getText()));
        smsParam.setSendType(5);
        RequestHelper.obtain(LoginRequestApi.class)
                .sendSms("", smsParam)
                .options().withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<SmsParam, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<SmsParam, ErrorInfo> response) {
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves it idle.
                        countDown.begin();
                    }

                    @Override
                    public void onFailed(ErrResponse<SmsParam, ErrorInfo> response) {
                        // A failure without error info shows no toast.
                        if (response.getErrorInfo() != null) {
                            tipsViewService.showToast(response.getErrorInfo().getMessage());
                        }
                    }
                });
    }

    private void changePhone() {
        // Country code and mobile are read once into locals, so the values saved on success are
        // exactly the ones sent, even if the fields are edited while the request runs.
        String countryCode = LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode);
        String mobile = String.valueOf(viewBinding.etPhone.getText());
        HashMap<String, String> map = new HashMap<>();
        map.put("countryCode", countryCode);
        map.put("mobile", mobile);
        map.put("smsCode", String.valueOf(viewBinding.etCode.getText()));
        // The sign comes from the route extras of this screen, not from any field on it.
        map.put("sign", routerViewService.getRouterString("sign"));
        RequestHelper.obtain(MineRequestApi.class).changePhone(map)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        // The local copy is updated only when a user is stored; with none, the
                        // toast and the result still follow.
                        User user = LoginHelper.getUser();
                        if (user != null) {
                            user.setMobile(mobile);
                            user.setCountryCode(countryCode);
                            LoginHelper.saveUser(user);
                        }
                        tipsViewService.showToast("手机号更换成功");
                        // The result is set before finish so the opening screen receives
                        // RESULT_OK.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries data replaces the area code, so a cancelled picker
        // keeps the previous one.
        if (requestCode == RequestCode.REQUEST_COUNTRY_CODE && resultCode == Activity.RESULT_OK && data != null) {
            viewBinding.tvAreaCode.setText(data.getStringExtra("code"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDown.cancel();
    }
}
