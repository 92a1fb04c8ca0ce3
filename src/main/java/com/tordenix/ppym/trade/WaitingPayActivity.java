/*
 * Shows an order awaiting payment. setupView reads the route extras, shows the amount and optional
 * balance, and runs a per-second countdown to the deadline. When the countdown finishes, or fewer
 * than two seconds remain when the page opens, onTimeout marks the page timed out and disables the
 * pay button. pay passes the order ids, the formatted amount and the business type to
 * TradeService, and only a successful payment closes the page.
 */
package com.tordenix.ppym.trade;

import android.os.Bundle;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.gson.reflect.TypeToken;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.services.serviceapi.TradeService;
import com.tordenix.ppym.services.thirdpartyapi.PayService;
import com.tordenix.ppym.trade.databinding.ActivityWaitingPayBinding;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.List;
import java.util.Locale;

/**
 * 待支付：显示应付金额和剩余支付时间，到期前可调起支付。
 * 参数见 TradeRouterApi.startWaitingPay：amount、endTime(毫秒)、orderIds、balance、businessType。
 */
@Service(path = "/trade/waitingPay")
public class WaitingPayActivity extends PpymActivity<ActivityWaitingPayBinding> implements IService {

    /**
     * The two-decimal text shown on screen, which is also the amount pay sends.
     */
    private String amount;
    private List<String> orderIds;
    private String businessType;
    /**
     * Set only by onTimeout and never cleared.
     */
    private boolean timeout;

    @Override
    protected Class<ActivityWaitingPayBinding> viewBindingClass() {
        return ActivityWaitingPayBinding.class;
    }

    @Override
    public void setupView(ActivityWaitingPayBinding vb) {
        vb.titleBar.setLeftClickListener(v -> onBackPressed());
        // Formatted with a dot and two decimals, e.g. 12.5 becomes "12.50"; a missing amount gives
        // "0.00".
        amount = String.format(Locale.CHINA, "%.2f", floatExtra("amount", 0f));
        businessType = routerViewService.getRouterString("businessType");
        // The TypeToken tells SpRouter to rebuild a list of strings from the extra; the unchecked
        // cast relies on that.
        orderIds = (List<String>) SpRouter.getExtra(this, "orderIds", new TypeToken<List<String>>() {
        }.getType());
        vb.tvAmount.setText("¥" + amount);

        // Null when the extra is absent, which leaves the balance line hidden.
        Float balance = floatExtra("balance", null);
        if (balance != null) {
            vb.tvBalance.setVisibility(View.VISIBLE);
            vb.tvBalance.setText(String.format(Locale.CHINA, "当前账户余额¥%.2f", balance));
        }

        // endTime 是支付截止的时间戳(毫秒)，倒计时按秒走
        long endTime = routerViewService.getRouterLong("endTime", 0);
        // Integer division drops the remainder, e.g. 4,900 ms left gives 4; a missing endTime is 0
        // and gives a large negative value.
        long seconds = (endTime - System.currentTimeMillis()) / 1000;
        // With 1 second or less, e.g. 1,999 ms left giving 1, or a past or missing deadline, the
        // page goes straight to the timed-out state and no countdown starts.
        if (seconds > 1) {
            vb.countDown.setTimeStamp(seconds);
            vb.countDown.setOnCountDownListener(this::onTimeout);
            vb.countDown.startCountDown();
        } else {
            onTimeout();
        }
        vb.tvPay.setOnClickListener(v -> pay());
    }

    /**
     * Only sets flags and views, so it leaves the page in the same state whether reached from the
     * countdown or from setupView.
     */
    private void onTimeout() {
        timeout = true;
        viewBinding.countDown.setVisibility(View.GONE);
        viewBinding.tvCountdownTip.setText("订单已超时，请重新下单");
        viewBinding.tvPay.setEnabled(false);
        viewBinding.tvPay.setAlpha(0.5f);
    }

    private void pay() {
        // Stops payment once timed out, independent of the button's enabled state.
        if (timeout) {
            tipsViewService.showToast("订单已超时");
            return;
        }
        // orderIds comes from the route extras and may be missing, so it is checked before calling
        // TradeService.
        if (orderIds == null || orderIds.isEmpty()) {
            tipsViewService.showToast("订单不存在");
            return;
        }
        // A null businessType is sent as an empty string, and the two following arguments are
        // always empty.
        Spa.getService(TradeService.class).pay(this, orderIds, amount,
                businessType == null ? "" : businessType, "", "",
                new PayService.PayListener() {
                    @Override
                    public void onPaySuccess() {
                        // Only success closes the page; on cancel or error it stays open and the
                        // user can pay again before the deadline.
                        finish();
                    }

                    @Override
                    public void onPayCancel() {
                    }

                    @Override
                    public void onPayError(int errorCode, String message) {
                    }
                });
    }

    /**
     * 路由参数可能是 float(本地跳转)，也可能是字符串(链接跳转)。
     */
    private Float floatExtra(String key, Float defaultValue) {
        // Reads the raw Bundle value so either type can be handled, e.g. a float 9.9 is returned
        // as is and the string "9.9" goes through ParseUtil.
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value instanceof String) {
            return ParseUtil.parseFloat((String) value);
        }
        return defaultValue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding.countDown.destroy();
    }
}
