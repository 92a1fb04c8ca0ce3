/*
 * Opens a link either in the app named by PDD_PACKAGE or as an in-app web page through the H5
 * router, after the Pdd service has had a chance to intercept it. Answers false when there is no
 * activity, no url or the link is intercepted, and true otherwise.
 */
package com.tordenix.ppym.thirdparty.executions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapSyncExecution;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.utils.APKUtils;

import java.util.Map;

/**
 * Bridge command: opens {"url"} of Pinduoduo, in the Pinduoduo app when it is installed, else as a
 * web page. Answers false when the user must log in or authorise Pinduoduo first.
 */
@Service(path = "/thirdparty/openPddUrl")
public class OpenPddUrlExecution extends MapSyncExecution implements IService {

    static final String PDD_PACKAGE = "com.xunmeng.pinduoduo";

    @Override
    protected void onExecution(Map<String, String> args, BridgeCallback callback) {
        Activity activity = getActivity();
        String url = args == null ? null : args.get("url");
        if (activity == null || TextUtils.isEmpty(url)) {
            resolved(false);
            return;
        }
        // Interception ends the command with false, and nothing is opened here.
        if (Spa.getService(PddService.class).shouldIntercept(activity, url)) {
            resolved(false);
            return;
        }
        if (APKUtils.checkHasInstalledApp(activity, PDD_PACKAGE)) {
            Uri uri = Uri.parse(url);
            String appPath = "pinduoduo://com.xunmeng.pinduoduo" + uri.getPath() + "?" + uri.getEncodedQuery();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appPath));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            // Used when the package is not installed, so the link still opens.
            SpRouter.getService(H5RouterApi.class).startWeb(url);
        }
        resolved(true);
    }
}
