/*
 * Collects a real name and an ID number and submits them for verification. When the "authed" route
 * flag is true, it first prefills both fields from the server. The submit button is enabled only
 * while the name is non-empty and the ID field holds exactly 18 characters. Submission sends both
 * fields plus the "sign" route extra. On success it returns RESULT_OK, optionally resumes a stored
 * route keyed by "success_direct_url", and finishes.
 */
package com.tordenix.ppym.user.mine;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.serviceapi.RouteBuilderTempStorageService;
import com.tordenix.ppym.user.databinding.ActivityRealNameAuthBinding;
import com.tordenix.ppym.user.mine.model.response.RealNameInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;

@Service(path = "/mine/realNameAuth")
public class RealNameAuthActivity extends PpymActivity<ActivityRealNameAuthBinding> implements IService {

    @Override
    protected Class<ActivityRealNameAuthBinding> viewBindingClass() {
        return ActivityRealNameAuthBinding.class;
    }

    @Override
    public void setupView(ActivityRealNameAuthBinding viewBinding) {
        viewBinding.title.setLeftClickListener(v -> finish());

        // One watcher is shared by both fields, so any edit re-checks both conditions together.
        // The setText calls in getAuthInfo also trigger it, which enables the button when the
        // prefilled data meets the rule.
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBinding.tvSure.setEnabled(viewBinding.etName.length() > 0 && viewBinding.etId.length() == 18);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        viewBinding.etName.addTextChangedListener(tw);
        viewBinding.etId.addTextChangedListener(tw);

        viewBinding.tvSure.setOnClickListener(v -> {
            doAuth();
        });

        // Prefill only happens when the caller passed authed=true. Otherwise the fields start
        // empty and the button disabled.
        boolean authed = routerViewService.getRouterBoolean("authed");
        if (authed) {
            getAuthInfo();
        }
    }

    private void getAuthInfo() {
        RequestHelper.obtain(MineRequestApi.class).getRealNameInfo()
                .options().withProgressUI().callback(this, new DefaultRequestCallback<Response<RealNameInfo>>() {
            @Override
            public void onSuccess(Response<RealNameInfo> response) {
                // A missing entry leaves both fields empty for manual entry.
                if (null == response || null == response.getEntry()) {
                    return;
                }
                RealNameInfo realNameInfo = response.getEntry();
                viewBinding.etName.setText(realNameInfo.getRealName());
                viewBinding.etId.setText(realNameInfo.getIdCard());
            }
        });
    }

    private void doAuth() {
        // Reads the text at click time. The 18-character rule is enforced only through the
        // button's enabled state, not re-checked here.
        RealNameInfo realNameInfo = new RealNameInfo();
        realNameInfo.setIdCard(String.valueOf(viewBinding.etId.getText()));
        realNameInfo.setRealName(String.valueOf(viewBinding.etName.getText()));
        realNameInfo.setSign(routerViewService.getRouterString("sign"));
        RequestHelper.obtain(MineRequestApi.class).updateRealName(realNameInfo)
                .options().withProgressUI().callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
            @Override
            public void onSuccess(Response<ErrorInfo> response) {
                tipsViewService.showToast("认证成功");
                setResult(Activity.RESULT_OK);

                // A non-empty key looks up a RouteBuilder stored earlier. If one is found, its
                // customFlags are masked with ~8 (every bit kept except the 8 bit), it navigates,
                // and the stored entry is destroyed so the key is not reused.
                String successDirectUrl = routerViewService.getRouterString("success_direct_url");
                if (!TextUtils.isEmpty(successDirectUrl)) {
                    RouteBuilderTempStorageService storageService = Spa.getService(RouteBuilderTempStorageService.class);
                    RouteBuilder builder = storageService.get(successDirectUrl);
                    if (null != builder) {
                        builder.customFlags = builder.customFlags & (~8);
                        builder.navigation();
                        storageService.destroy(successDirectUrl);
                    }
                }
                // Runs on every success, whether or not a pending route was found or navigated.
                finish();
            }
        });
    }
}
