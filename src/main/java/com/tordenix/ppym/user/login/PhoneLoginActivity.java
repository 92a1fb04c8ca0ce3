/*
 * Drives a phone-number login screen where one input field holds either a password or an SMS code,
 * depending on loginType. It can request SMS codes and submits a login request built from the
 * current mode. A successful SMS request starts a 60-second countdown whose callbacks update the
 * resend tip and send button. isTicking records whether that countdown is running, so switching
 * modes can show the right control. Login responses are routed by their bind flags to WX
 * authorization, phone binding, invitation code, or final sign-in. WX results return through
 * LiveBus, are matched by TAG, and feed wxLogin, which reuses doLogin and the tempToken kept from
 * earlier responses.
 */
package com.tordenix.ppym.user.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.RequestCode;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.UserActivityPhoneLoginBinding;
import com.tordenix.ppym.user.login.model.request.LoginParam;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;
import com.tordenix.ppym.utils.LiveBus;

@Service(path = "/login/phoneLogin")
public class PhoneLoginActivity extends PpymActivity<UserActivityPhoneLoginBinding> implements IService {

    /**
     * Runtime class name, passed to wxService.auth and compared with the "receiver" of
     * WX_AUTH_RESULT bundles, so wxLogin runs only for results tagged with this value.
     */
    private final String TAG = getClass().getName();

    /**
     * SECOND is both the tick interval and the divisor that turns remaining milliseconds into
     * whole seconds; COUNTDOWN_TIME of 60000 ms gives about 60 ticks.
     */
    private final static int SECOND = 1000;
    private final static int COUNTDOWN_TIME = 60 * 1000;
    /**
     * loginType holds one of these two values and starts as PASS_LOGIN, so the screen opens in
     * password mode.
     */
    private final static int PASS_LOGIN = 1;
    private final static int SMS_LOGIN = 2;
    /**
     * Null until the first successful login response; each success overwrites it, and it is sent
     * with the next login call and to the bind-phone and invitation routes.
     */
    private String tempToken;

    /**
     * Hold the text of the mode not currently shown in etCode; both start null, so the first
     * switch into a mode leaves the field empty.
     */
    private String lastPassInput;
    private String lastCodeInput;
    private int loginType = PASS_LOGIN;
    private CountDownTimer countDownTimer;
    /**
     * True from a successful SMS send until onFinish; switchLoginLayout reads it to decide between
     * the send button and the countdown tip.
     */
    private boolean isTicking;

    private WXService wxService;

    @Override
    public void setupView(UserActivityPhoneLoginBinding binding) {

    }

    @Override
    protected Class<UserActivityPhoneLoginBinding> viewBindingClass() {
        return UserActivityPhoneLoginBinding.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxService = Spa.getService(WXService.class);
        // One span instance is reused on every tick, each time applied to a newly built
        // SpannableString.
        ForegroundColorSpan countTextColor = new ForegroundColorSpan(Color.parseColor("#FF6116"));
        //60秒倒计时间
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 45300 ms left gives 45300 / 1000 = 45, so tips is "45S" and only those
                // three characters are colored, not the fixed suffix.
                String tips = String.valueOf(millisUntilFinished / SECOND).concat("S");
                SpannableString spannableString = new SpannableString(tips + "后可重新发送");
                spannableString.setSpan(countTextColor,0,tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewBinding.tvResendTip.setText(spannableString);
            }

            @Override
            public void onFinish() {
                // Clearing isTicking here lets a later switch to SMS mode show the send button
                // again. The button is relabeled but made visible only in SMS mode, because
                // password mode keeps it hidden.
                isTicking = false;
                viewBinding.tvResendTip.setVisibility(View.INVISIBLE);
                //只有短信登录可重新发送该按钮才会放开
                viewBinding.tvSend.setText(R.string.resend);
                if(loginType == SMS_LOGIN){
                    viewBinding.tvSend.setVisibility(View.VISIBLE);
                }
            }
        };
        viewBinding.ivBack.setOnClickListener(v->{
            finish();
        });
        viewBinding.tvPasswordLogin.setOnClickListener( v->{
            switchLoginLayout(PASS_LOGIN);
        });
        viewBinding.tvSmsLogin.setOnClickListener( v->{
            switchLoginLayout(SMS_LOGIN);
        });
        viewBinding.tvSend.setOnClickListener( v->{
            if(checkPhone()){
                sendSmsCode();
            }
        });
        viewBinding.ivLogin.setOnClickListener( v->{
            // && short-circuits, so at most one validation toast is shown and checkCode runs only
            // after the phone passes.
            if(checkPhone() && checkCode()){
                LoginParam loginParam = new LoginParam();
                // Reads the area-code view, whose text onActivityResult replaces after a country
                // is picked.
                String countryCode = LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode);
                // The same etCode text is sent as the password in password mode and as the SMS
                // code otherwise, so loginType must match what the field currently holds.
                if(loginType == PASS_LOGIN){
                    loginParam.setLoginType("ACCOUNT");
                    LoginParam.AccountLoginRequestBean loginRequestBean = new LoginParam.AccountLoginRequestBean();
                    loginRequestBean.setCountryCode(countryCode);
                    loginRequestBean.setMobile(String.valueOf(viewBinding.etPhone.getText()));
                    loginRequestBean.setPassword(String.valueOf(viewBinding.etCode.getText()));
                    loginParam.setAccountLoginRequest(loginRequestBean);
                }else{
                    loginParam.setLoginType("SMS_CODE");
                    LoginParam.SmsCodeLoginRequestBean loginRequestBean = new LoginParam.SmsCodeLoginRequestBean();
                    loginRequestBean.setCountryCode(countryCode);
                    loginRequestBean.setMobile(String.valueOf(viewBinding.etPhone.getText()));
                    loginRequestBean.setSmsCode(String.valueOf(viewBinding.etCode.getText()));
                    loginParam.setSmsCodeLoginRequest(loginRequestBean);
                }
                doLogin(loginParam);
            }

        });
        viewBinding.tvForgetPassword.setOnClickListener( v->{
            SpRouter.getService(LoginRouterApi.class).startForgetPassword();
        });
        viewBinding.tvAreaCode.setOnClickListener( v->{
            // Passing this makes the country picker's result arrive in onActivityResult.
            SpRouter.getService(LoginRouterApi.class).startCountryCodeForResult(this);
        });
        // Subscribing during creation ensures results of a later wxAuth call reach this screen.
        subscribeWxAuthResult();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to REQUEST_COUNTRY_CODE carrying data is used; its "code" extra
        // becomes the area-code text.
        if(requestCode == RequestCode.REQUEST_COUNTRY_CODE && resultCode == Activity.RESULT_OK && data !=null){
            viewBinding.tvAreaCode.setText(data.getStringExtra("code"));
        }
    }

    /**
     * Password needs at least 1 character, SMS code at least 2. For example, "7" passes in
     * password mode but fails in SMS mode with a toast.
     */
    private boolean checkCode() {
        if (PASS_LOGIN == loginType) {
            if (viewBinding.etCode.getText().length() < 1) {
                tipsViewService.showToast("请输入有效密码");
                return false;
            }
        } else {
            if (viewBinding.etCode.getText().length() < 2) {
                tipsViewService.showToast("请输入有效验证码");
                return false;
            }
        }
        return true;
    }

    private boolean checkPhone() {
        // Only length is checked: "12345" is rejected, while any 6 or more characters pass.
        if (viewBinding.etPhone.getText().length() < 6) {
            tipsViewService.showToast("请输入有效手机号");
            return false;
        }
        return true;
    }

    private void switchLoginLayout(int type) {
        // Without this early return, a repeat tap would save the currently shown text into the
        // other mode's slot, mixing password and code.
        if (loginType == type) {
            return;
        }
        loginType = type;
        if (PASS_LOGIN == type) {
            // The current SMS text must be saved before setText replaces it with the stored
            // password.
            lastCodeInput = String.valueOf(viewBinding.etCode.getText());
            viewBinding.etCode.setText(lastPassInput);
            viewBinding.tvPasswordLogin.setTextColor(Color.parseColor("#333333"));
            viewBinding.tvPasswordLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            viewBinding.tvPasswordLogin.setTypeface(Typeface.DEFAULT_BOLD);
            viewBinding.tvSmsLogin.setTextColor(Color.parseColor("#494949"));
            viewBinding.tvSmsLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            viewBinding.tvSmsLogin.setTypeface(Typeface.DEFAULT);
            // Password mode hides both controls even while the countdown keeps running in the
            // background.
            viewBinding.tvSend.setVisibility(View.INVISIBLE);
            viewBinding.tvResendTip.setVisibility(View.INVISIBLE);
            viewBinding.tvForgetPassword.setVisibility(View.VISIBLE);
            viewBinding.etCode.setHint(getString(R.string.please_input_password));
            viewBinding.etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            viewBinding.etCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.user_lock_icon, 0, 0, 0);
        } else {
            lastPassInput = String.valueOf(viewBinding.etCode.getText());
            viewBinding.etCode.setText(lastCodeInput);
            viewBinding.tvPasswordLogin.setTextColor(Color.parseColor("#858585"));
            viewBinding.tvPasswordLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            viewBinding.tvPasswordLogin.setTypeface(Typeface.DEFAULT);
            viewBinding.tvSmsLogin.setTextColor(Color.parseColor("#333333"));
            viewBinding.tvSmsLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            viewBinding.tvSmsLogin.setTypeface(Typeface.DEFAULT_BOLD);
            // Restores whichever control the countdown state calls for, so a countdown hidden by
            // password mode reappears.
            viewBinding.tvSend.setVisibility(isTicking? View.INVISIBLE:View.VISIBLE);
            viewBinding.tvResendTip.setVisibility(isTicking? View.VISIBLE:View.INVISIBLE);
            viewBinding.tvForgetPassword.setVisibility(View.INVISIBLE);
            viewBinding.etCode.setHint(getString(R.string.please_input_sms_code));
            viewBinding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            viewBinding.etCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.user_safe_icon, 0, 0, 0);
        }

    }


    private void sendSmsCode() {
        // Uses the same formatted country code and raw phone text as the login request.
        SmsParam smsParam = new SmsParam(LoginHelper.getFormattedCountryCode(viewBinding.tvAreaCode), String.valueOf(viewBinding.etPhone.getText()));
        smsParam.setSendType(1);
        RequestHelper
                .obtain(LoginRequestApi.class)
                .sendSms("",smsParam)
                .options()
                .withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<SmsParam, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<SmsParam, ErrorInfo> response) {
                        // Hides the send button and starts the countdown; isTicking is set only
                        // when the timer exists.
                        viewBinding.tvSend.setVisibility(View.INVISIBLE);
                        viewBinding.tvResendTip.setVisibility(View.VISIBLE);
                        if (countDownTimer != null) {
                            countDownTimer.start();
                            isTicking = true;
                        }
                    }

                    @Override
                    public void onFailed(ErrResponse<SmsParam, ErrorInfo> response) {
                        ErrorInfo errorInfo = response.getErrorInfo();
                        if (errorInfo != null ) {
                            // This response code triggers WX authorization instead of a toast,
                            // matching doLogin's failure handling; a null ErrorInfo shows nothing.
                            if("10030004".equals(errorInfo.getResponseCode())){
                                wxAuth();
                            }else{
                                tipsViewService.showToast(errorInfo.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t, String msg) {
                        super.onError(t, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the view binding after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 订阅微信登录结果
     */
    public void subscribeWxAuthResult() {
        // subscribeForMulti registers with this activity as owner; each Bundle is filtered by its
        // "receiver" before use.
        LiveBus.subscribeForMulti(BusConstant.WX_AUTH_RESULT, this, Bundle.class, bundle -> {
            if (TAG.equals(bundle.getString("receiver"))) {
                wxLogin(bundle.getString("code"));
            }
        });
    }

    public void wxAuth() {
        // auth is tagged with TAG so the resulting bus bundle can be matched by
        // subscribeWxAuthResult.
        if (wxService.isInstalledWX()) {
            wxService.auth(TAG);
        } else {
            tipsViewService.showToast("请您安装微信客户端");
        }
    }

    public void wxLogin(String authCode) {
        // A null or empty code returns silently without a request.
        if (TextUtils.isEmpty(authCode)) return;
        LoginParam loginParam = new LoginParam();
        loginParam.setLoginType("WX_AUTH");
        LoginParam.WxLoginRequestBean wxLoginRequestBean = new LoginParam.WxLoginRequestBean();
        wxLoginRequestBean.setAuthCode(authCode);
        loginParam.setWxLoginRequest(wxLoginRequestBean);
        doLogin(loginParam);
    }

    /**
     * Shared by the password, SMS and WX paths; tempToken is null on the first call and afterwards
     * comes from the previous response.
     */
    private void doLogin(LoginParam loginParam) {
        RequestHelper
                .obtain(LoginRequestApi.class)
                .login(tempToken,loginParam)
                .options()
                .withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<User, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<User, ErrorInfo> response) {
                        User user = response.getEntry();
                        User.LoginVOBean loginVOBean = user.getLoginVO();
                        // Stored before branching so a following wxAuth, wxLogin and doLogin
                        // sequence carries it.
                        tempToken = loginVOBean.getTempToken();
                        // Checks run in order: WX, then mobile, then inviter. For example, bound
                        // WX but no mobile opens bind-phone and finishes this screen. Unbound WX
                        // keeps the screen open to receive the auth result.
                        if(!loginVOBean.isBindWx()){
                            wxAuth();
                        }else if(!loginVOBean.isBindMobile()){
                            SpRouter.getService(LoginRouterApi.class).startBindPhone(tempToken);
                            finish();
                        }else if(!loginVOBean.isBindInviter()){
                            SpRouter.getService(LoginRouterApi.class).startInvitationCode(tempToken);
                            finish();
                        } else {
                            LoginHelper.loginIn(PhoneLoginActivity.this,user);
                            SpRouter.getService(LoginRouterApi.class).startLoginForFinish(true);
                        }

                    }

                    @Override
                    public void onFailed(ErrResponse<User, ErrorInfo> response) {
                        // A failure without ErrorInfo is ignored with no toast.
                        if (response.getErrorInfo() == null ) {
                            return;
                        }
                        if("10030004".equals(response.getErrorInfo().getResponseCode())){
                            wxAuth();
                        }else{
                            tipsViewService.showToast(response.getErrorInfo().getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t, String msg) {
                        super.onError(t, msg);
                    }
                });
    }
}
