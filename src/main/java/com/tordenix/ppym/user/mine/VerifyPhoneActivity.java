/*
 * Verifies the phone number of the user held by LoginHelper by sending and checking an SMS code.
 * setupView shows the stored mobile and keeps its country code, wires the send button to
 * sendSmsCode and the next-step button to validateSmsCode, and builds a 60-second countdown. The
 * countdown starts only after the server accepts a send request. isTicking is shared by the send
 * click handler and the timer callbacks and blocks a second send while the countdown runs. On
 * successful validation the server's sign goes back to the caller as the activity result and, when
 * a stored route is named under success_direct_url, is also passed on to that route before the
 * screen closes.
 */
package com.tordenix.ppym.user.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.serviceapi.RouteBuilderTempStorageService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivityVerifyPhoneBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.model.response.SmsValidateResult;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;

/**
 * 身份验证-验证手机号
 */
@Service(path = "/mine/verifyPhone")
public class VerifyPhoneActivity extends PpymActivity<ActivityVerifyPhoneBinding> implements IService {

    /**
     * Total countdown length in milliseconds, 60 * 1000 = 60000, ticked once per SECOND.
     */
    private static final int COUNTDOWN_TIME = 60 * 1000;
    private static final int SECOND = 1000;

    /**
     * Created once in setupView and reused for every resend; start() runs it again from the full
     * 60 seconds.
     */
    private CountDownTimer countDownTimer;
    /**
     * True from a successful send until onFinish; while true, taps on the send button do nothing.
     */
    private boolean isTicking;
    /**
     * Taken from the user in setupView and sent with both the SMS request and the validation;
     * stays null when no user was found.
     */
    private String countryCode;

    @Override
    protected Class<ActivityVerifyPhoneBinding> viewBindingClass() {
        return ActivityVerifyPhoneBinding.class;
    }

    /**
     * Cancels the timer so no tick or finish callback writes to the views of a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setupView(ActivityVerifyPhoneBinding vb) {
        vb.ivBack.setOnClickListener(v -> finish());

        // With no user, the phone view keeps its layout text and countryCode stays null;
        // sendSmsCode then rejects an empty phone with a toast.
        User user = LoginHelper.getUser();
        if (user != null) {
            vb.tvPhone.setText(user.getMobile());
            countryCode = user.getCountryCode();
        }

        vb.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next step is enabled once at least two characters are typed: "1" keeps it
                // disabled and "12" enables it; the code length is not checked any further here.
                vb.tvNextStep.setEnabled(s.length() >= 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        vb.tvSend.setOnClickListener(v -> {
            if (!isTicking) {
                // The number sent is whatever the phone view shows, not re-read from the user
                // object.
                String mobile = String.valueOf(vb.tvPhone.getText());
                sendSmsCode(mobile);
            }
        });
        vb.tvNextStep.setOnClickListener(v -> validateSmsCode());

        //倒计时处理
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.weak_text_ababab));
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds left, e.g. 42500 ms left becomes "42s".
                String time = String.valueOf(millisUntilFinished / SECOND).concat("s");
                String content = time.concat("后可重新发送");
                SpannableString ss = new SpannableString(content);
                // Colours only the six-character suffix: for "42s" the span runs from index 3 to
                // 9, the end of the 9-character text, leaving the seconds in the default colour.
                ss.setSpan(span, time.length(), time.length() + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                vb.tvSend.setText(ss);
            }

            @Override
            public void onFinish() {
                // Clearing the flag lets the next tap on the send button send again.
                isTicking = false;
                vb.tvSend.setTextColor(getResources().getColor(R.color.orange_red));
                vb.tvSend.setText(R.string.resend);
            }
        };
    }

    //==============request

    /**
     * 发送短信验证码
     */
    private void sendSmsCode(String mobile) {
        // An empty phone stops here with a toast, before any request is made.
        if (TextUtils.isEmpty(mobile)) {
            tipsViewService.showToast("手机号为空");
            return;
        }
        SmsParam smsParam = new SmsParam(countryCode, mobile);
        smsParam.setSendType(2);
        RequestHelper.obtain(LoginRequestApi.class)
                .sendSms("", smsParam)
                .options().withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<SmsParam, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<SmsParam, ErrorInfo> result) {
                        //短信发送成功，开始计时
                        if (countDownTimer != null) {
                            // The timer starts only after the server confirms the send, so a
                            // failed send leaves the button usable at once.
                            countDownTimer.start();
                            isTicking = true;
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<SmsParam, ErrorInfo> result) {
                        ErrorInfo info = result.getErrorInfo();
                        // A failure without error info ends silently, with no toast.
                        if (info == null) return;
                        tipsViewService.showToast(info.getMessage());
                    }

                    @Override
                    public void onError(Throwable e, String origin) {
                        super.onError(e, origin);
                    }
                });
    }

    /**
     * 验证短信验证码
     */
    private void validateSmsCode() {
        // Sends the country code, the displayed phone and the typed code exactly as they are; no
        // empty checks are made here.
        RequestHelper.obtain(LoginRequestApi.class)
                .validateSmsCode(countryCode,
                        String.valueOf(this.viewBinding.tvPhone.getText()),
                        String.valueOf(this.viewBinding.etCode.getText()))
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<SmsValidateResult>>() {
                    @Override
                    public void onSuccess(Response<SmsValidateResult> response) {
                        // Nothing happens unless the result carries a non-empty sign; otherwise
                        // the screen stays open for another try.
                        if (response != null && !TextUtils.isEmpty(response.getEntry().getSign())) {
                            Intent intent = new Intent();
                            intent.putExtra("sign", response.getEntry().getSign());
                            // The result is set before any onward navigation, so a caller that
                            // started this screen for a result receives the sign in both cases.
                            setResult(Activity.RESULT_OK, intent);
                            //验证成功后跳转
                            String key = routerViewService.getRouterString("success_direct_url");
                            // An empty key means no stored route, and the screen just finishes
                            // with its result.
                            if (!TextUtils.isEmpty(key)) {
                                RouteBuilderTempStorageService service = Spa.getService(RouteBuilderTempStorageService.class);
                                RouteBuilder builder = service.get(key);
                                if (builder != null) {
                                    builder.extras.putString("sign", response.getEntry().getSign());
                                    // Clears bit 0x10 of the stored builder's custom flags and
                                    // leaves the other bits as they are before navigating.
                                    builder.customFlags &= ~0x10;
                                    builder.navigation();
                                    // The stored builder is removed after use, so the same key
                                    // cannot be navigated again.
                                    service.destroy(key);
                                }
                            }
                            // Runs whether or not a stored route was found.
                            finish();
                        }
                    }
                });
    }
}
