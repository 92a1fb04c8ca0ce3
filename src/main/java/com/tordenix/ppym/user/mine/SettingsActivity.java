/*
 * A settings hub that opens sub-screens and shows tb/pdd authorization, AliPay binding, cache size
 * and version state. needSyncUserInfo starts true and is set true again before each tb or pdd auth
 * launch, so the next onResume refetches user info. A successful fetch clears the flag, copies the
 * auth flags into the cached User and refreshes the state labels. The AliPay label is also updated
 * live from the BIND_ALI_PAY_RESULT bus event.
 */
package com.tordenix.ppym.user.mine;

import android.graphics.Color;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivitySettingsBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.mine.model.response.UserInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;
import com.tordenix.ppym.utils.AppCacheUtil;
import com.tordenix.ppym.utils.LiveBus;

@Service(path = "/mine/settings")
public class SettingsActivity extends PpymActivity<ActivitySettingsBinding> implements IService {

    /**
     * Starts true so the first onResume loads user info. The tb and pdd rows set it true again
     * before handing off to the external auth flow, so returning to this screen triggers a
     * refresh.
     */
    private boolean needSyncUserInfo = true;

    @Override
    protected Class<ActivitySettingsBinding> viewBindingClass() {
        return ActivitySettingsBinding.class;
    }

    @Override
    public void setupView(ActivitySettingsBinding viewBinding) {
        setStatusBarColor(Color.WHITE);

        viewBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        viewBinding.rlPersonalInfo.setOnClickListener(v -> {
            SpRouter.getService(MineRouterApi.class).startPersonalInfo();
        });

        viewBinding.rlTbAuth.setOnClickListener(v -> {
            User user = LoginHelper.getUser();

            // If there is no cached user or no auth sub-object, the row does nothing.
            final User.PlatformAuthVOBean authState = null == user ? null : user.getPlatformAuthVO();
            if (null == user || null == authState) {
                return;
            }
            // An already-authorized user gets a toast instead of a second auth. The check reads
            // the cached User, which getUserInfo keeps updated.
            if (authState.isAuthTb()) {
                tipsViewService.showToast("您已完成淘宝授权");
                return;
            }

            needSyncUserInfo = true;
            Spa.getService(AlibcService.class).doAuth(this);
        });

        viewBinding.rlPddAuth.setOnClickListener(v -> {
            User user = LoginHelper.getUser();

            final User.PlatformAuthVOBean authState = null == user ? null : user.getPlatformAuthVO();
            if (null == user || null == authState) {
                return;
            }
            if (authState.isAuthPdd()) {
                tipsViewService.showToast("您已完成拼多多授权");
                return;
            }
            needSyncUserInfo = true;
            Spa.getService(PddService.class).doAuth(this);
        });

        viewBinding.rlBindAlipay.setOnClickListener(v -> {
            // The bind screen learns whether an account is already bound by comparing
            // tvAlipayBindState's current text with the bound label. That label's text is
            // therefore the state used here.
            SpRouter.getService(MineRouterApi.class).startBindAliPay(this, "已绑定".equals(String.valueOf(viewBinding.tvAlipayBindState.getText())));
        });

        viewBinding.rlMessageSetting.setOnClickListener(v -> {
            SpRouter.getService(MineRouterApi.class).startMsgSettings();
        });

        viewBinding.rlAccountManage.setOnClickListener(v -> {
            SpRouter.getService(LoginRouterApi.class).startAccountManage();
        });

        // Cache size is computed once at setup and recomputed only after a successful clear. A
        // failed clear leaves the old figure and shows a failure toast.
        viewBinding.tvCache.setText(AppCacheUtil.getTotalCacheSize(this));
        viewBinding.rlClearCache.setOnClickListener(v -> {
            boolean result = AppCacheUtil.clearAllCache(this);
            if (result) {
                viewBinding.tvCache.setText(AppCacheUtil.getTotalCacheSize(this));
                tipsViewService.showToast("缓存已清理");
            } else {
                tipsViewService.showToast("缓存清理失败");
            }
        });

        viewBinding.rlPrivacy.setOnClickListener(v -> {
            SpRouter.getService(MineRouterApi.class).startPrivacySettings();
        });

        viewBinding.rlAboutUs.setOnClickListener(v -> {
            SpRouter.getService(MineRouterApi.class).startAboutUs();
        });

        // Only a positive answer adds the red dot to the left of the version text; nothing here
        // removes it.
        Spa.getService(AppVersionService.class).newestAppVersion(this, (hasNewVersion, version, downloadUrl) -> {
            if (hasNewVersion) {
                viewBinding.tvVersion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_orange_red_dot, 0, 0, 0);
            }
        });
        viewBinding.tvVersion.setText(getString(R.string.version_text, Spa.getService(BuildService.class).versionName()));

        // Keeps the AliPay label in step with the bind screen's result without waiting for
        // getUserInfo. Disabled means bound, the same convention as the tb and pdd labels.
        LiveBus.subscribe(BusConstant.BIND_ALI_PAY_RESULT, this, Boolean.class, bind -> {
            viewBinding.tvAlipayBindState.setText(bind ? "已绑定" : "未绑定");
            viewBinding.tvAlipayBindState.setEnabled(!bind);
        });
    }

    /**
     * Refetches only while needSyncUserInfo is true, so a plain return after a successful sync
     * makes no request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needSyncUserInfo) {
            getUserInfo();
        }
    }

    private void getUserInfo() {
        // A logged-out user skips the request, and needSyncUserInfo stays true for the next
        // resume.
        if (!Spa.getService(UserService.class).hasLogin()) {
            return;
        }
        RequestHelper.obtain(MineRequestApi.class).getUserInfo()
                .options().withProgressUI().callback(this, new DefaultRequestCallback<Response<UserInfo>>() {
            @Override
            public void onSuccess(Response<UserInfo> response) {
                // Clearing the flag here means later resumes skip syncing until an auth row sets
                // it again.
                needSyncUserInfo = false;
                UserInfo userInfo = response.getEntry();

                // 保存到本地
                User user = LoginHelper.getUser();
                // Copies the pdd flag, tb relation id and tb flag into the cached User and saves
                // it, so the rlTbAuth and rlPddAuth checks see fresh values.
                user.getPlatformAuthVO().setAuthPdd(userInfo.isAuthPdd());
                user.getPlatformAuthVO().setRelationId(userInfo.getTbRelationId());
                user.getPlatformAuthVO().setAuthTb(userInfo.isAuthTb());
                LoginHelper.saveUser(user);

                // Each label is disabled exactly when its flag is true. The tb and pdd ternaries
                // are written in opposite order but give the same mapping: true shows the
                // authorized label.
                viewBinding.tvTbAuthState.setEnabled(!userInfo.isAuthTb());
                viewBinding.tvTbAuthState.setText(userInfo.isAuthTb() ? "已授权" : "未授权");

                viewBinding.tvPddAuthState.setEnabled(!userInfo.isAuthPdd());
                viewBinding.tvPddAuthState.setText(!userInfo.isAuthPdd() ? "未授权" : "已授权");

                viewBinding.tvAlipayBindState.setText(userInfo.isBindAlipay() ? "已绑定" : "未绑定");
                viewBinding.tvAlipayBindState.setEnabled(!userInfo.isBindAlipay());
            }
        });
    }
}
