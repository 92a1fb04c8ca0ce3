package com.tordenix.ppym.user.mine;

import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivityAboutUsBinding;
import com.tordenix.ppym.utils.BundleBuilder;

/**
 * Reached through the router path /mine/aboutUs.
 */
@Service(path = "/mine/aboutUs")
public class AboutUsActivity extends PpymActivity<ActivityAboutUsBinding> implements IService {

    @Override
    protected Class<ActivityAboutUsBinding> viewBindingClass() {
        return ActivityAboutUsBinding.class;
    }

    @Override
    public void setupView(final ActivityAboutUsBinding binding) {
        binding.ivBack.setOnClickListener(v -> finish());
        // The version_text string resource takes the build's versionName as its format argument.
        binding.tvVersion.setText(getString(R.string.version_text, Spa.getService(BuildService.class).versionName()));
        binding.rlPrivacyAgreement.setOnClickListener(
                v -> SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.PRIVACY_AGREEMENT)
        );
        binding.rlUserAgreement.setOnClickListener(
                v -> SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.USER_AGREEMENT)
        );
        // 去更新
        binding.tvUpdate.setOnClickListener(v -> {
            // The app's own upgrade prompt offers the newest build; it starts the download itself.
            Spa.getService(AppVersionService.class).newestAppVersion(this, (hasNewVersion, version, downloadUrl) -> {
                if (hasNewVersion) {
                    ActivityDialogHelper.show(AboutUsActivity.this, "/dialog/upgradeDialog", new BundleBuilder()
                            .putString("title", version + "版本全新上线!")
                            .putString("subtitle", "为你变得更好")
                            .putString("apkUrl", downloadUrl)
                            .build());
                } else {
                    tipsViewService.showToast("当前已是最新版本");
                }
            });
        });
        // The update entry is hidden during review builds. Its click listener is still registered.
        binding.tvUpdate.setVisibility(buildService.isReview() ? View.GONE : View.VISIBLE);
    }
}
