/*
 * Confirms a closed account: setupView logs out a user who is still logged in, and both the back
 * key and tvBackHome open the main page and close this screen.
 */
package com.tordenix.ppym.user;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.user.databinding.UserActivityLogoffSuccessBinding;

/**
 * 注销成功: the account is gone; the user goes back to the main page logged out.
 */
@Service(path = "/user/logoffSuccess")
public class LogoffSuccessActivity extends PpymActivity<UserActivityLogoffSuccessBinding> implements IService {

    @Override
    protected Class<UserActivityLogoffSuccessBinding> viewBindingClass() {
        return UserActivityLogoffSuccessBinding.class;
    }

    @Override
    public void setupView(UserActivityLogoffSuccessBinding binding) {
        // Logout runs only while a login is still recorded, so reopening the screen afterwards
        // does nothing more.
        if (userService.hasLogin()) {
            userService.logout(this);
        }
        // The button reuses onBackPressed, so both exits take the same path to the main page.
        binding.tvBackHome.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        SpRouter.getService(MainRouteApi.class).startMain(true);
        finish();
    }
}
