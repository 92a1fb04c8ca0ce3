/*
 * Lets the logged-in user bind, or replace, a withdrawal payment account after confirming with an
 * SMS code sent to their own phone. Setup fetches the real name to fill the locked name field,
 * fetches the already bound account when the router flag bound is set, and masks the stored phone
 * for display. The confirm button follows isAllSet. It then either creates a new binding or
 * updates the existing one, publishing BIND_ALI_PAY_RESULT on LiveBus and closing on success. A
 * 60-second CountDownTimer starts only after the SMS request succeeds and blocks repeated sends
 * through isTicking.
 */
package com.tordenix.ppym.user.mine;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.common.entry.PaymentAccountInfo;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivityBindAliPayBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.request.SmsParam;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;
import com.tordenix.ppym.user.mine.model.response.RealNameInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;
import com.tordenix.ppym.utils.LiveBus;

@Service(path = "/mine/bindAliPay")
public class BindAliPayActivity extends PpymActivity<ActivityBindAliPayBinding> implements IService {

    private static final int SECOND = 1000;
    /**
     * Countdown length in ms; with SECOND as the tick interval, the label counts down in whole
     * seconds.
     */
    private static final int COUNTDOWN_TIME = 60 * 1000;
    private CountDownTimer countDownTimer;
    private String phone;
    /**
     * True only after getBoundAccountInfo finds an existing account; it makes the confirm button
     * call updateBind instead of doBind.
     */
    private boolean isUpdateAccount; //是否是更新而不是绑定
    private PaymentAccountInfo boundAccount;
    /**
     * Set when the countdown starts and cleared in onFinish; while it is true, taps on the send
     * button are ignored.
     */
    private boolean isTicking;

    @Override
    protected Class<ActivityBindAliPayBinding> viewBindingClass() {
        return ActivityBindAliPayBinding.class;
    }

    @Override
    public void setupView(final ActivityBindAliPayBinding vb) {
        vb.ivBack.setOnClickListener(v -> finish());
        // The name comes from the server, either the real-name info or the bound account, and
        // cannot be typed.
        vb.etName.setEnabled(false);
        vb.tvSend.setOnClickListener(v -> {
            if (!isTicking) {
                sendSmsCode();
            }
        });

        // The bound account is looked up only when the caller passed the router flag; without it,
        // the confirm button always creates a new binding.
        if (routerViewService.getRouterBoolean("bound")) {
            getBoundAccountInfo();
        }
        phone = LoginHelper.getUser().getMobile();
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three and last four digits, e.g. 12345678901 becomes 123****8901.
            String begin = phone.substring(0, 3);
            String end = phone.substring(phone.length() - 4);
            String sub_phone = begin + "****" + end;
            vb.tvPhone.setText(sub_phone);
        }
        vb.tvSure.setOnClickListener(v-> {
            if (isUpdateAccount) {
                updateBind();
            } else {
                doBind();
            }
        });
        final ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.weak_text_ababab));
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, SECOND) {
            @Override
            public void onTick(final long l) {
                // Integer division drops the remainder, e.g. 45700 ms left shows 45s.
                String s = String.valueOf(l / SECOND).concat("s");
                SpannableString ss = new SpannableString(s.concat("后可重新发送"));
                // The span covers exactly the six characters after the seconds text, which is the
                // appended suffix, so only the suffix is recolored.
                ss.setSpan(span, s.length(), s.length() + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                vb.tvSend.setText(ss);
            }

            @Override
            public void onFinish() {
                isTicking = false;
                vb.tvSend.setTextColor(getResources().getColor(R.color.orange_red));
                vb.tvSend.setText(R.string.resend);
            }
        };
        // One watcher serves all three inputs. A programmatic setText from the server responses
        // also fires it, so the button state follows prefilled data too.
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                vb.tvSure.setEnabled(isAllSet());
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        };
        vb.etName.addTextChangedListener(tw);
        vb.etAlipayAccount.addTextChangedListener(tw);
        vb.etCode.addTextChangedListener(tw);

        // Runs independently of getBoundAccountInfo; whichever response arrives last sets the name
        // field.
        getRealName();
    }

    private void getRealName() {
        RequestHelper.obtain(MineRequestApi.class)
                .getRealNameInfo()
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<RealNameInfo>>() {
                    @Override
                    public void onSuccess(final Response<RealNameInfo> response) {
                        // An empty response leaves the name field empty, which keeps isAllSet
                        // false.
                        if (response != null && response.getEntry() != null) {
                            final RealNameInfo realNameInfo = response.getEntry();
                            viewBinding.etName.setText(realNameInfo.getRealName());
                        }
                    }
                });
    }

    private boolean isAllSet() {
        return !TextUtils.isEmpty(viewBinding.etName.getText()) && !TextUtils.isEmpty(viewBinding.etAlipayAccount.getText()) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(viewBinding.etCode.getText());
    }

    /**
     * 获取已绑定的提现账号
     */
    private void getBoundAccountInfo() {
        RequestHelper.obtain(CommonApi.class)
                .getWithdrawAccount()
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<PaymentAccountInfo>>() {
                    @Override
                    public void onSuccess(final Response<PaymentAccountInfo> response) {
                        // Runs once at setup. isUpdateAccount becomes true only when an account is
                        // returned, and its name and account number are prefilled for editing.
                        boundAccount = response.getEntry();
                        isUpdateAccount = boundAccount != null;
                        if (boundAccount != null) {
                            viewBinding.etName.setText(boundAccount.getRealName());
                            viewBinding.etAlipayAccount.setText(boundAccount.getAccountNo());
                        }
                    }
                });
    }

    //获取验证码
    private void sendSmsCode() {
        // Uses the country code of the saved user and the full phone number, not the masked text
        // on screen.
        SmsParam param = new SmsParam(LoginHelper.getUser().getCountryCode(), phone);
        param.setSendType(2);
        RequestHelper.obtain(LoginRequestApi.class)
                .sendSms("", param)
                .options()
                .withProgressUI()
                .callback(this, new RequestCallback<ErrResponse<SmsParam, ErrorInfo>>() {
                    @Override
                    public void onSuccess(final ErrResponse<SmsParam, ErrorInfo> response) {
                        // The timer and isTicking start only on success, so a failed send can be
                        // retried at once.
                        if (countDownTimer != null) {
                            countDownTimer.start();
                            isTicking = true;
                        }
                    }

                    @Override
                    public void onFailed(final ErrResponse<SmsParam, ErrorInfo> response) {
                        ErrorInfo errorInfo = response.getErrorInfo();
                        // Without ErrorInfo the failure shows nothing.
                        if (errorInfo == null) {
                            return;
                        }
                        tipsViewService.showToast(errorInfo.getMessage());
                    }

                    @Override
                    public void onError(final Throwable t, final String info) {
                        super.onError(t, info);
                    }
                });
    }

    private void doBind() {
        // Each field is read from the screen text at the moment of the tap.
        PaymentAccountInfo info = new PaymentAccountInfo();
        info.setAccountType(1);
        info.setRealName(String.valueOf(viewBinding.etName.getText()));
        info.setAccountNo(String.valueOf(viewBinding.etAlipayAccount.getText()));
        info.setSmsCode(String.valueOf(viewBinding.etCode.getText()));
        RequestHelper.obtain(MineRequestApi.class)
                .bindWithdrawAccount(info)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(final Response<ErrorInfo> response) {
                        // Both bind paths report success the same way: a toast, true published on
                        // BIND_ALI_PAY_RESULT for listeners, then the screen closes.
                        tipsViewService.showToast("绑定成功");
                        LiveBus.publish(BusConstant.BIND_ALI_PAY_RESULT, true);
                        finish();
                    }
                });
    }

    private void updateBind() {
        PaymentAccountInfo info = new PaymentAccountInfo();
        // boundAccount is non-null here because isUpdateAccount is only true once it has been set;
        // its id makes this an update of that account.
        info.setAccountId(boundAccount.getAccountId());
        info.setAccountType(1);
        info.setRealName(String.valueOf(viewBinding.etName.getText()));
        info.setAccountNo(String.valueOf(viewBinding.etAlipayAccount.getText()));
        info.setSmsCode(String.valueOf(viewBinding.etCode.getText()));
        RequestHelper.obtain(MineRequestApi.class)
                .updateWithdrawAccount(info)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(final Response<ErrorInfo> response) {
                        tipsViewService.showToast("绑定成功");
                        LiveBus.publish(BusConstant.BIND_ALI_PAY_RESULT, true);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so no later tick updates the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
