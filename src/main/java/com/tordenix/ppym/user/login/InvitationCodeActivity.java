/*
 * Attaches an inviter to a user whose login is still pending, either from a typed code or from a
 * recommended list. setupView reads the temp token from the route first, and the code lookup, the
 * bind and the recommendation dialog all send it. A found inviter fills the card whose add button
 * calls bindInviter; the dialog's pick comes back through onActivityResult into the same
 * bindInviter. A successful bind stores the returned user through LoginHelper, asks the login
 * route to finish with true, and closes this screen.
 */
package com.tordenix.ppym.user.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.user.databinding.UserActivityInvitationCodeBinding;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;
import com.tordenix.ppym.utils.BundleBuilder;

import java.util.HashMap;

/**
 * 填写邀请码: the last step of a first login. The code shows its inviter, who is bound on
 * confirmation; without a code the user picks a recommended inviter.
 */
@Service(path = "/login/invitationCode")
public class InvitationCodeActivity extends PpymActivity<UserActivityInvitationCodeBinding> implements IService {

    /**
     * Passed to ActivityDialogHelper.show and checked again in onActivityResult; results under any
     * other request code are ignored here.
     */
    private static final int REQUEST_RECOMMEND_INVITER = 88;

    private String tempToken;

    @Override
    protected Class<UserActivityInvitationCodeBinding> viewBindingClass() {
        return UserActivityInvitationCodeBinding.class;
    }

    @Override
    public void setupView(UserActivityInvitationCodeBinding binding) {
        // Read before any listener is set, so every click below already sees the token; the dialog
        // is handed it under the same key.
        tempToken = routerViewService.getRouterString("temp_token");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvEnter.setOnClickListener(v -> {
            // Because of the trim, input of only spaces ends up empty and gets the toast without a
            // request, and " AB12 " is looked up as "AB12".
            String code = String.valueOf(binding.etInput.getText()).trim();
            if (TextUtils.isEmpty(code)) {
                tipsViewService.showToast("请输入邀请码");
                return;
            }
            queryInviter(code);
        });
        binding.tvNoInvitation.setOnClickListener(v -> ActivityDialogHelper.show(this, "user/inviterDialog",
                new BundleBuilder().putString("temp_token", tempToken).build(), REQUEST_RECOMMEND_INVITER));
    }

    private void queryInviter(String code) {
        // Only looks the inviter up; nothing is bound until the card's add button is pressed.
        RequestHelper.obtain(LoginRequestApi.class)
                .getInviterByCode(tempToken, code)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<User>>() {
                    @Override
                    public void onSuccess(Response<User> response) {
                        User inviter = response.getEntry();
                        // A successful call with no entry is how an unknown code shows up here, so
                        // it gets its own toast instead of the card.
                        if (inviter == null) {
                            tipsViewService.showToast("邀请码不存在");
                            return;
                        }
                        showInviter(inviter);
                    }
                });
    }

    private void showInviter(User inviter) {
        viewBinding.includeItemInviter.getRoot().setVisibility(View.VISIBLE);
        viewBinding.includeItemInviter.tvNickname.setText(inviter.getNickName());
        Glide.with(this)
                .load(inviter.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewBinding.includeItemInviter.ivAvatar);
        // Set again on each lookup, so the add button binds whichever inviter was shown last.
        viewBinding.includeItemInviter.tvAdd.setOnClickListener(v -> bindInviter(inviter.getUserId()));
    }

    private void bindInviter(long inviterId) {
        // The body is a map with the single key "inviterId".
        HashMap<String, Long> param = new HashMap<>();
        param.put("inviterId", inviterId);
        RequestHelper.obtain(LoginRequestApi.class)
                .bindInviter(tempToken, param)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<User>>() {
                    @Override
                    public void onSuccess(Response<User> response) {
                        // The returned user is stored through LoginHelper first; only then are the
                        // login flow and this screen closed.
                        LoginHelper.loginIn(InvitationCodeActivity.this, response.getEntry());
                        SpRouter.getService(LoginRouterApi.class).startLoginForFinish(true);
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECOMMEND_INVITER && resultCode == Activity.RESULT_OK && data != null) {
            // The dialog puts "inviter_id" together with RESULT_OK; 0 is only the getLongExtra
            // fallback when the extra is absent.
            bindInviter(data.getLongExtra("inviter_id", 0));
        }
    }
}
