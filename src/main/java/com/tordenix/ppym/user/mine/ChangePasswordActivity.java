/*
 * Lets a signed-in user set a new password: the confirm button is enabled only while the password
 * field holds text. Tapping it sends the typed password together with the "sign" router argument
 * to the changePassword endpoint, with a progress indicator. On success it shows a toast and
 * closes the screen.
 */
package com.tordenix.ppym.user.mine;

import android.text.Editable;
import android.text.TextWatcher;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.databinding.ActivityChangePasswordBinding;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;

import java.util.HashMap;

@Service(path = "/mine/changePassword")
public class ChangePasswordActivity extends PpymActivity<ActivityChangePasswordBinding> implements IService {

    @Override
    protected Class<ActivityChangePasswordBinding> viewBindingClass() {
        return ActivityChangePasswordBinding.class;
    }

    @Override
    public void setupView(ActivityChangePasswordBinding vb) {
        vb.ivBack.setOnClickListener(v -> finish());

        vb.etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so clearing the field disables confirm again; text made only
                // of spaces still counts as non-empty.
                vb.tvSure.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vb.tvSure.setOnClickListener(v -> changePassword());
    }

    private void changePassword() {
        // The sign comes from the router arguments this screen was opened with and is sent
        // unchanged next to the password.
        String sign = routerViewService.getRouterString("sign");
        HashMap<String, String> params = new HashMap<>(2);
        // The password is sent exactly as typed, with no trimming and no second entry to compare
        // against.
        params.put("password", String.valueOf(viewBinding.etPass.getText()));
        params.put("sign", sign);
        RequestHelper.obtain(MineRequestApi.class)
                .changePassword(params)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    // Only success is overridden, and finish is called only here, so the screen
                    // closes only after a successful change.
                    @Override
                    public void onSuccess(Response<ErrorInfo> entryResponse) {
                        tipsViewService.showToast("修改成功");
                        finish();
                    }
                });
    }
}
