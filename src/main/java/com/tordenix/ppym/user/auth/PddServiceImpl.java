/*
 * Gates and runs the Pdd authorisation flow. shouldIntercept sends a logged-out user to login and
 * a user without authorisation to ThirdPartyAuthDialog. doAuth fetches the authorisation page
 * address and opens it through H5RouterApi. queryAuth reloads the user info and stores the flag
 * through UserService. When doAuth gets a callback and an Activity, queryAuthOnReturn watches that
 * activity's lifecycle so the check runs once the user is back on it.
 */
package com.tordenix.ppym.user.auth;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.services.thirdpartyapi.ThirdPartyAuthHelperService;
import com.tordenix.ppym.user.mine.model.response.UserInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;
import com.tordenix.ppym.utils.BundleBuilder;

/**
 * 拼多多授权: opens the user's authorisation page and, once the user is back on the screen that
 * started it, asks the server for the result and keeps it in the stored user.
 */
@Service(scope = -268435456)
public class PddServiceImpl implements PddService, IService {

    /**
     * Shared by every method; it reports whether a login exists and holds the cached Pdd flag that
     * shouldIntercept reads.
     */
    private final UserService userService = Spa.getService(UserService.class);

    @Override
    public boolean shouldIntercept(Context context, String url) {
        // Login is checked first, so a logged-out user never sees the authorisation dialog.
        if (!userService.hasLogin()) {
            // Passes the intercepted url on to the login route.
            Spa.getService(ThirdPartyAuthHelperService.class).startLogin(url);
            return true;
        } else if (!userService.isPddAuthed()) {
            ActivityDialogHelper.show(context, ThirdPartyAuthDialog.class, new BundleBuilder()
                    .putString("type", "拼多多")
                    .build());
            return true;
        }
        // Only a logged-in, authorised user gets false, which lets the caller go on; both other
        // branches return true.
        return false;
    }

    @Override
    public void doAuth(Context context) {
        // Same flow with no callback, so nothing checks the result after the web page.
        doAuth(context, null);
    }

    @Override
    public void doAuth(Context context, AuthCallback callback) {
        if (!userService.hasLogin()) {
            // Here the login route gets an empty uri, unlike shouldIntercept, which passes its
            // url.
            Spa.getService(ThirdPartyAuthHelperService.class).startLogin("");
            return;
        }
        RequestHelper.obtain(PddAuthApi.class).getPddAuthUrl()
                .callback(new DefaultRequestCallback<Response<String>>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String url = response.getEntry();
                        // A null or empty address ends the flow: nothing opens and no lifecycle
                        // watcher is registered.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        if (callback != null && context instanceof Activity) {
                            // Registered before startWeb so that the pause caused by opening the
                            // web page is seen. A null callback or a non-Activity context skips
                            // the later check.
                            queryAuthOnReturn((Activity) context, callback);
                        }
                        SpRouter.getService(H5RouterApi.class).startWeb(url);
                    }
                });
    }

    @Override
    public void queryAuth(AuthCallback callback) {
        if (!userService.hasLogin()) {
            // Without a login the answer is false at once, with no request and no change to the
            // stored flag.
            callback.onResult(false);
            return;
        }
        RequestHelper.obtain(MineRequestApi.class).getUserInfo()
                .callback(new DefaultRequestCallback<Response<UserInfo>>() {
                    @Override
                    public void onSuccess(Response<UserInfo> response) {
                        // A missing user info entry counts as not authorised.
                        boolean authed = response.getEntry() != null && response.getEntry().isAuthPdd();
                        // Stored before the callback runs, so code in onResult already sees the
                        // new value through userService.
                        userService.setPddAuth(authed);
                        callback.onResult(authed);
                    }
                });
    }

    /**
     * The authorisation page runs above the activity; its next resume means the user is back.
     */
    private void queryAuthOnReturn(Activity activity, AuthCallback callback) {
        Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Set on the watched activity's first pause, so a resume with no pause before it is
            // ignored.
            private boolean left;

            @Override
            public void onActivityPaused(@NonNull Activity a) {
                if (a == activity) {
                    left = true;
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity a) {
                if (a == activity && left) {
                    // Unregistered before querying, so one return gives exactly one query.
                    application.unregisterActivityLifecycleCallbacks(this);
                    queryAuth(callback);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity a) {
                if (a == activity) {
                    // If the activity is destroyed first, the watcher is removed and queryAuth
                    // never runs for this doAuth.
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            // The remaining callbacks exist only to satisfy the interface and do nothing.
            @Override
            public void onActivityCreated(@NonNull Activity a, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity a) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle outState) {
            }
        });
    }
}
