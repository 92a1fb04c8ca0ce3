/*
 * Two entry points for third-party flows: startLogin forwards the uri to the login route, and
 * showTbAuthDialog opens ThirdPartyAuthDialog labelled "淘宝".
 */
package com.tordenix.ppym.user.auth;

import android.content.Context;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.thirdpartyapi.ThirdPartyAuthHelperService;
import com.tordenix.ppym.utils.BundleBuilder;

/**
 * Sends the user of a third-party flow to login or to the authorisation dialog.
 */
@Service(scope = -268435456)
public class ThirdPartyAuthHelperServiceImpl implements ThirdPartyAuthHelperService, IService {

    @Override
    public void startLogin(String uri) {
        SpRouter.getService(LoginRouterApi.class).startLogin(uri);
    }

    @Override
    public void showTbAuthDialog(Context context) {
        // The same dialog PddServiceImpl shows with type "拼多多"; only the type argument differs.
        ActivityDialogHelper.show(context, ThirdPartyAuthDialog.class, new BundleBuilder()
                .putString("type", "淘宝")
                .build());
    }
}
