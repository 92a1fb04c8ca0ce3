/*
 * Navigation to the account pages: about, profile, settings, phone verification, payment binding,
 * membership and real-name checks. Paths are written here as literal strings rather than
 * constants, so renaming a page means editing every @Route that repeats it. The ...ForResult
 * methods take the starting Activity and attach a RequestCode value; the other methods start
 * without one.
 */
package com.tordenix.ppym.services.routeapi.mine;

import android.app.Activity;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.android.tools.router.annotation.RouteRequestCode;
import chao.java.tools.servicepool.IService;

import com.tordenix.ppym.base.constant.RequestCode;

public interface MineRouterApi extends MinePaths, MineExtras, IService {
    @Route(path = "/mine/aboutUs")
    void startAboutUs();

    @Route(path = "/mine/personalInfo")
    void startPersonalInfo();

    /**
     * Change phone and change password both send the auth sign under the same SIGN key.
     */
    @Route(path = "/mine/changePhone")
    void startChangePhone(@RouteParam(SIGN) String authSign);

    @Route(path = "/mine/changePassword")
    void startChangePassword(@RouteParam(SIGN) String authSign);

    @Route(path = "/mine/settings")
    void startSettings();

    @Route(path = "/mine/msgSettings")
    void startMsgSettings();

    @Route(path = "/mine/privacySettings")
    void startPrivacySettings();

    /**
     * Request codes REQUEST_VERIFY_PHONE, REQUEST_CHANGE_NICKNAME and REQUEST_REAL_NAME_AUTH must stay
     * distinct so the calling Activity can tell the results apart.
     */
    @Route(path = "/mine/verifyPhone", requestCode = RequestCode.REQUEST_VERIFY_PHONE)
    void startVerifyPhoneForResult(Activity context);

    /**
     * Same path as startVerifyPhoneForResult, but with no request code; here the redirect URL goes
     * under SUCCESS_DIRECT_URL.
     */
    @Route(path = "/mine/verifyPhone")
    void startVerifyPhone(@RouteParam(SUCCESS_DIRECT_URL) String successDirectUrl);

    /**
     * Three overloads open "/mine/bindAliPay": one with the bound flag, one with no extras, and
     * one from a given Activity with the flag and customFlags 8. The page gets no "bound" key from
     * the no-argument form.
     */
    @Route(path = "/mine/bindAliPay")
    void startBindAliPay(@RouteParam(BOUND) boolean bound);

    @Route(path = "/mine/bindAliPay")
    void startBindAliPay();

    @Route(customFlags = 8, path = "/mine/bindAliPay")
    void startBindAliPay(Activity context, @RouteParam(BOUND) boolean bound);

    @Route(customFlags = 1, path = "/mine/memberCenter")
    void startMemberCenter();

    @Route(path = "/mine/changeNickname",
            requestCode = RequestCode.REQUEST_CHANGE_NICKNAME)
    void startChangeNicknameForResult(Activity context);

    /**
     * Sends the authed flag and the sign. startRealNameAuth reaches the same path with only
     * SUCCESS_DIRECT_URL, so the page must handle either set of keys.
     */
    @Route(path = "/mine/realNameAuth",
            requestCode = RequestCode.REQUEST_REAL_NAME_AUTH)
    void startRealNameAuthForResult(Activity context, @RouteParam(AUTHED) boolean authed,
                                    @RouteParam(SIGN) String authSign);

    @Route(customFlags = 16, path = "/mine/realNameAuth")
    void startRealNameAuth(@RouteParam(SUCCESS_DIRECT_URL) String successDirectUrl);

    /**
     * The caller's "from" becomes the request code, so it must not clash with REQUEST_VERIFY_PHONE,
     * REQUEST_CHANGE_NICKNAME or REQUEST_REAL_NAME_AUTH.
     */
    @Route(path = "/mine/memberUpgradeLesson")
    void startMemberUpgradeLesson(Activity activity, @RouteRequestCode int from);
}
