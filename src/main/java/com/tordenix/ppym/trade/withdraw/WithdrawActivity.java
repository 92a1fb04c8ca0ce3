/*
 * Runs the withdrawal screen. The user picks a preset or typed amount, an account tab and the
 * agreement checkbox, then submits a withdraw request. setupView builds the amount list, the tabs
 * and the agreement text, and shows the balance from the router argument or from a capital-account
 * request. Each tab selection and each onResume call getWithdrawAccount, which stores the reply in
 * info and redraws the account row through onAccountRes. withdraw reads info, balance, the
 * agreement flag and the amount state, so it relies on those calls having filled them; after a
 * successful withdrawal the balance is fetched again.
 */
package com.tordenix.ppym.trade.withdraw;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.common.entry.CapitalAccountInfo;
import com.tordenix.ppym.base.common.entry.PaymentAccountInfo;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.trade.R;
import com.tordenix.ppym.trade.TradeApi;
import com.tordenix.ppym.trade.databinding.ActivityWithdrawBinding;
import com.tordenix.ppym.trade.withdraw.adapter.WithdrawAmountAdapter;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under the route path "/trade/withdraw"; gen_ServiceFactory in this package creates
 * instances of it for the service pool.
 */
@Service(path = "/trade/withdraw")
public class WithdrawActivity extends PpymActivity<ActivityWithdrawBinding> implements IService {
    /**
     * Parsed in setupView: each key becomes a tab tag, which getCurrTab returns and withdraw sends
     * as "type", and each value becomes the tab label.
     */
    private static final String ACCOUNT_TAB_JSON = "[{\"key\":\"1\",\"value\":\"提现到支付宝\"},{\"key\":\"2\",\"value\":\"  提现到微信  \"}]";
    /**
     * Account returned for the selected tab, or null when the reply had no entry or the request
     * failed or errored; withdraw stops before any request while it is null.
     */
    private PaymentAccountInfo info;
    /**
     * Kept as a string from the router argument or from getCapitalAccount, and parsed to float
     * only when withdraw compares it with the amount.
     */
    private String balance;
    private WithdrawAmountAdapter withdrawAmountAdapter;
    /**
     * Flipped by each tap on ivCheck; withdraw shows a toast and returns while it is false.
     */
    private boolean isAgreementChecked = false;

    @Override
    protected Class<ActivityWithdrawBinding> viewBindingClass() {
        return ActivityWithdrawBinding.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTranslucent(true);
        // Fetching on every resume redraws the account row whenever the screen comes back to the
        // foreground, for example after the bind screen that clickAccount opens.
        getWithdrawAccount();
    }

    @Override
    public void setupView(ActivityWithdrawBinding vb) {
        // Read first, so that the end of setupView can decide whether the balance still has to be
        // requested.
        balance = routerViewService.getRouterString("balance");
        // Top padding equal to the status bar height keeps the title bar below the status bar,
        // which onResume makes translucent.
        vb.titleBar.setPadding(0, getStatusBarHeight(this), 0, 0);
        vb.titleBar.setLeftClickListener(v -> onBackPressed());

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this, OrientationHelper.VERTICAL);
        DelegateAdapter adapter = new DelegateAdapter(virtualLayoutManager);
        vb.recycler.setLayoutManager(virtualLayoutManager);
        vb.recycler.setAdapter(adapter);

        withdrawAmountAdapter = new WithdrawAmountAdapter(this);
        // The "custom" entry from getAmountList shows the typed-amount row, and any preset hides
        // it; hiding does not clear text already typed in etAmount.
        withdrawAmountAdapter.setOnAmountChangeListener(amount -> {
            if ("custom".equals(amount)) {
                vb.rlEdit.setVisibility(View.VISIBLE);
            } else {
                vb.rlEdit.setVisibility(View.GONE);
            }
        });
        adapter.addAdapter(withdrawAmountAdapter);

        vb.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // A leading zero is deleted, and the delete runs this watcher again, so "007"
                // becomes "07" and then "7".
                if (content.indexOf("0") == 0) {
                    s.delete(0, 1);
                    return;
                }
                // Without a decimal point the field is capped at 10 characters.
                int length = 10;
                if (content.contains(".")) {
                    int pointIndex = content.indexOf(".");
                    // A point typed as the first character is removed in the same way as a leading
                    // zero.
                    if (pointIndex == 0) {
                        s.delete(0, 1);
                        return;
                    }
                    // If more than two digits follow the point, the third decimal digit is removed.
                    // For example, "12.345" becomes "12.34".
                    if (pointIndex + 3 < content.length()) {
                        s.delete(pointIndex + 3, pointIndex + 4);
                        return;
                    }
                    // Caps the field at two decimals: in "12.3" the point is at index 1, so the
                    // limit is 1 + 3 = 4 characters.
                    length = pointIndex > 0 ? pointIndex + 3 : 10;
                }
                // The filter is replaced on every change, so deleting the point lifts the cap back
                // to 10.
                vb.etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
            }
        });
        withdrawAmountAdapter.setDataList(getAmountList());

        // The listener is registered before the tabs are added. The first tab added to the empty
        // TabLayout becomes selected, so onTabSelected runs and the first account request is made.
        vb.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, true);
                getWithdrawAccount();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for (Map map : ParseUtil.parseJsonStrToMapList(ACCOUNT_TAB_JSON)) {
            String key = map.get("key").toString();
            String value = map.get("value").toString();
            TabLayout.Tab tab = vb.tabs.newTab().setText(value);
            tab.setTag(key);
            vb.tabs.addTab(tab);
        }

        vb.ivCheck.setOnClickListener(v -> {
            isAgreementChecked = !isAgreementChecked;
            vb.ivCheck.setImageResource(isAgreementChecked ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        });
        final String totalAgreement = getString(R.string.agree_withdraw_agreement);
        final String agreement = getString(R.string.withdraw_agreement);
        SpannableString spannable = new SpannableString(totalAgreement);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#0091FF"));
        // withdraw_agreement must occur inside agree_withdraw_agreement; otherwise indexOf returns
        // -1 and setSpan throws. The span runs from that point to the end of the text.
        spannable.setSpan(span, totalAgreement.indexOf(agreement), totalAgreement.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SpRouter.getService(H5RouterApi.class).startWeb(agreement, H5PageRoutes.AGREEMENT_WITHDRAW);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // LinkMovementMethod lets the ClickableSpan receive taps, and the fully transparent
        // highlight hides the tap highlight.
        vb.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        vb.tvAgreement.setHighlightColor(Color.parseColor("#00000000"));
        spannable.setSpan(clickableSpan, totalAgreement.indexOf(agreement), totalAgreement.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        vb.tvAgreement.setText(spannable);

        // The balance is requested only when the router did not pass one.
        if (!TextUtils.isEmpty(balance)) {
            ViewUtil.setAmount(vb.tvBalance, balance);
        } else {
            getCapitalAccount();
        }
    }

    private List<String> getAmountList() {
        // "custom" is the value the amount listener in setupView checks for to show the
        // typed-amount row.
        return Arrays.asList("1", "10", "50", "100", "500", "custom");
    }

    /**
     * Called from setupView and after a successful withdrawal; a reply with no entry leaves both
     * the shown balance and the balance field unchanged.
     */
    private void getCapitalAccount() {
        RequestHelper.obtain(CommonApi.class).getCapitalAccountInfo()
                .options().callback(this, new DefaultRequestCallback<Response<CapitalAccountInfo>>() {
                    @Override
                    public void onSuccess(Response<CapitalAccountInfo> response) {
                        CapitalAccountInfo capitalAccountInfo = response.getEntry();
                        if (capitalAccountInfo == null) return;
                        ViewUtil.setAmount(viewBinding.tvBalance, capitalAccountInfo.getBalance());
                        balance = capitalAccountInfo.getBalance();
                    }
                });
    }

    private void getWithdrawAccount() {
        // The tab is captured when the request is made. A reply for a tab that is no longer
        // selected is ignored.
        final String currTab = getCurrTab();
        // Computed once from the captured tab and passed to onAccountRes, so the row is drawn for
        // the tab the request was made for.
        final boolean isAlipay = "1".equals(currTab);
        RequestHelper.obtain(CommonApi.class).getWithdrawAccount(ParseUtil.IntValueOf(currTab))
                .options().callback(this, new RequestObservableCall.Callback<Response<PaymentAccountInfo>>() {
                    @Override
                    public void onSuccess(Response<PaymentAccountInfo> response) {
                        if (!currTab.equals(getCurrTab())) return;
                        info = response.getEntry();
                        onAccountRes(isAlipay);
                    }

                    @Override
                    public void onFailed(Response<PaymentAccountInfo> response) {
                        if (!currTab.equals(getCurrTab())) return;
                        // Failure and error both clear info, so the row falls back to the unbound
                        // state rather than keeping the previous tab's account.
                        info = null;
                        onAccountRes(isAlipay);
                    }

                    @Override
                    public void onError(Throwable e, String msg) {
                        if (!currTab.equals(getCurrTab())) return;
                        info = null;
                        onAccountRes(isAlipay);
                    }
                });
    }

    private String getCurrTab() {
        // With no tab selected, getSelectedTabPosition returns -1 and getTabAt returns null; a
        // missing tab or tag falls back to key "1".
        TabLayout.Tab tab = viewBinding.tabs.getTabAt(viewBinding.tabs.getSelectedTabPosition());
        return tab != null && tab.getTag() != null ? (String) tab.getTag() : "1";
    }

    private void onAccountRes(boolean isAlipay) {
        // The arrow is shown only for key "1"; the null branch below hides it again, so it stays
        // visible only when an account exists.
        viewBinding.ivRightArrow.setVisibility(isAlipay ? View.VISIBLE : View.GONE);
        if (info == null) {
            viewBinding.iconAccount.setVisibility(View.GONE);
            viewBinding.tvAccountName.setText("");
            viewBinding.tvAccount.setText("");
            viewBinding.tvBind.setVisibility(View.VISIBLE);
            viewBinding.iconBind.setVisibility(View.VISIBLE);
            viewBinding.ivRightArrow.setVisibility(View.GONE);
            if (isAlipay) {
                viewBinding.tvBind.setText("绑定支付宝");
                viewBinding.iconBind.setImageResource(R.drawable.ic_bind);
            } else {
                viewBinding.tvBind.setText("未绑定微信");
                viewBinding.iconBind.setImageResource(R.drawable.ic_wx_pay);
            }
        } else {
            viewBinding.iconAccount.setVisibility(View.VISIBLE);
            viewBinding.tvBind.setVisibility(View.GONE);
            viewBinding.iconBind.setVisibility(View.GONE);
            // Glide loads the account logo into iconAccount.
            Glide.with(this).load(info.getAccountLogo()).into(viewBinding.iconAccount);
            ViewUtil.setText(viewBinding.tvAccountName, info.getRealName());
            ViewUtil.setText(viewBinding.tvAccount, info.getAccountNo());
        }
    }

    private void showWXAuthDialog() {
        // The cancel button only closes the dialog; the confirm button logs the user out and
        // starts the main screen.
        tipsViewService.showConfirm("微信授权登录方式才能使用微信提现", "取消", "重新登录",
                (dialog, which) -> dialog.dismiss(),
                (dialog, which) -> {
                    dialog.dismiss();
                    UserService serviceUser = Spa.getService(UserService.class);
                    serviceUser.logout(this);
                    Spa.getService(MainRouteApi.class).startMain(true);
                });
    }

    private void withdraw() {
        // The checks run in order: agreement, account, amount, balance. Each failed check shows a
        // message and returns before any request is made.
        if (!isAgreementChecked) {
            tipsViewService.showToast("请阅读并同意" + getString(R.string.withdraw_agreement));
            return;
        }
        if (info == null) {
            // With no account, key "1" asks the user to bind one; any other tab opens the re-login
            // dialog instead.
            if ("1".equals(getCurrTab())) {
                tipsViewService.showToast("请绑定提现账户");
            } else {
                showWXAuthDialog();
            }
            return;
        }
        float amount = withdrawAmountAdapter.getAmount();
        // When the adapter reports 0, the typed field is parsed instead; for example, "12.5" gives
        // 12.5, while empty or zero text stops with a toast.
        if (amount == 0) {
            amount = ParseUtil.parseFloat(viewBinding.etAmount.getText().toString());
            if (amount == 0) {
                tipsViewService.showToast("请输入提现金额");
                return;
            }
        }
        if (ParseUtil.parseFloat(balance) < amount) {
            tipsViewService.showToast("余额不足");
            return;
        }

        Map<String, String> params = new HashMap<>();
        String tab = getCurrTab();
        // String.valueOf on a float keeps a decimal part, so 10 is sent as "10.0".
        params.put("amount", String.valueOf(amount));
        params.put("type", tab);
        if ("1".equals(tab)) {
            // The account id is sent only for key "1"; other tabs send just the amount and the
            // type.
            params.put("withdrawAccountId", String.valueOf(info.getAccountId()));
        }
        RequestHelper.obtain(TradeApi.class).withdraw(params).options().withProgressUI()
                .callback(this, new RequestObservableCall.Callback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showSuccess("提现成功，预计将于2小时内到账");
                        // After success the typed amount is cleared and the balance is fetched
                        // again, so the next comparison uses the new value.
                        viewBinding.etAmount.getText().clear();
                        getCapitalAccount();
                    }

                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        ErrorInfo error = response.getErrorInfo();
                        if (error != null) {
                            // This response code opens the re-login dialog; other codes show the
                            // server message, and a null error shows nothing.
                            if ("99990011".equals(error.getResponseCode())) {
                                showWXAuthDialog();
                            } else {
                                tipsViewService.showError(error.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, String msg) {
                        tipsViewService.showError(msg);
                    }
                });
    }

    private void clickAccount() {
        if ("1".equals(getCurrTab())) {
            // Acts only on key "1" and passes whether an account is already bound; taps on other
            // tabs do nothing.
            SpRouter.getService(MineRouterApi.class).startBindAliPay(this, info != null);
        }
    }

    public void onClick(View v) {
        // Dispatches taps by view id; an id not listed here is ignored.
        int id = v.getId();
        if (id == R.id.ll_alipay) {
            clickAccount();
        } else if (id == R.id.with_draw_btn) {
            withdraw();
        } else if (id == R.id.iv_edit_clear) {
            viewBinding.etAmount.getText().clear();
        } else if (id == R.id.tv_withdraw) {
            SpRouter.getService(TradeRouterApi.class).startWithdrawRecord();
        }
    }
}
