/*
 * Shows the about screen: the app version, links to the privacy and user agreement web pages, and
 * a check-for-update button. The update button asks AppVersionService for the newest version. On a
 * non-null result it shows a ToaUpdateDialog, which reports when no update is needed and downloads
 * through the service's listener. The button is hidden while BuildService reports review mode.
 */
package com.tordenix.ppym.user.mine;

import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivityAboutUsBinding;

/**
 * Registered under the path /mine/aboutUs in the service pool.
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
        // Fills the format argument of version_text with the version name from BuildService.
        binding.tvVersion.setText(getString(R.string.version_text, Spa.getService(BuildService.class).versionName()));
        binding.rlPrivacyAgreement.setOnClickListener(
                v -> SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.PRIVACY_AGREEMENT)
        );
        binding.rlUserAgreement.setOnClickListener(
                v -> SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.USER_AGREEMENT)
        );
        // 去更新
        binding.tvUpdate.setOnClickListener(v -> {
            AppVersionService appVersionService = Spa.getService(AppVersionService.class);
            appVersionService.newestAppVersion(this, new AppVersionService.Callback(){
                @Override
                public void onFailed(String msg) {
                    // The failure message from the service is shown as it is.
                    tipsViewService.showToast(msg);
                }

                @Override
                public void onSuccess(AppUpdate appUpdate) {
                    // A null result shows nothing, not even the no-update toast.
                    if(appUpdate != null) {
                        ToaUpdateDialog updateDialog = new ToaUpdateDialog(AboutUsActivity.this, appUpdate);
                        updateDialog.setNoUpdateListener(new ToaUpdateDialog.NoUpdateListener() {
                            @Override
                            public void onNoUpdate() {
                                // The dialog, not this callback, decides that there is no newer
                                // version; the toast then says the app is already current.
                                tipsViewService.showToast("当前已是最新版本");
                            }
                        });
                        updateDialog.setOnDismissListener(
                                new ToaUpdateDialog.OnDismissListener() {
                                    @Override
                                    public void onClickCancelButton() {

                                    }

                                    @Override
                                    public void onNormalDismiss() {

                                    }
                                }
                        );
                        updateDialog.show();
                        // The download listener is attached after show(); both the dialog data and
                        // the listener come from the same AppVersionService instance fetched
                        // above.
                        updateDialog.setOnDownloadListener(appVersionService.getDownloadListener());
                    }
                }
            });
        });
        // Visibility is set once at setup; the review flag is not checked again later.
        binding.tvUpdate.setVisibility(buildService.isReview() ? View.GONE : View.VISIBLE);
    }
}
