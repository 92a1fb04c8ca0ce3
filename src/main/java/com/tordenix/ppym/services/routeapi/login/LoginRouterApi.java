/*
 * Declares login and account navigation as annotated router methods. Unlike the commodity routes,
 * these paths are written as literals, and some routes add intent flags or request codes.
 */
package com.tordenix.ppym.services.routeapi.login;

import android.app.Activity;
import android.content.Intent;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

import com.tordenix.ppym.base.constant.RequestCode;

public interface LoginRouterApi extends LoginPaths, LoginExtras, IService {

    /**
     * Request codes REQUEST_COUNTRY_CODE and REQUEST_ADD_ACCOUNT differ so a caller can tell the two
     * results apart.
     */
    @Route(path = "/login/countryCode", requestCode = RequestCode.REQUEST_COUNTRY_CODE)
    void startCountryCodeForResult(Activity activity);

    @Route(path = "/login/addAccount", requestCode = RequestCode.REQUEST_ADD_ACCOUNT)
    void startAddAccountForResult(Activity activity);

    @Route(path = "/login/phoneLogin")
    void startPhoneLogin();

    @Route(path = "/login/forgetPassword")
    void startForgetPassword();

    @Route(path = "/login/accountManage")
    void startAccountManage();

    @Route(path = "/user/logoffSuccess")
    void startLogoffSuccess();

    /**
     * customFlags carries 1 here and nothing on any other route in this interface.
     */
    @Route(path = "/user/logoff", customFlags = 1)
    void startLogoff();

    /**
     * The value is sent under the key "startForFinish", which differs from the parameter name
     * startForFinished.
     */
    @Route(path = "/login/main")
    void startLoginForFinish(@RouteParam("startForFinish") boolean startForFinished);

    /**
     * Clears activities above the login screen and allows a new task. The destination class name
     * is sent under "route.destination".
     */
    @Route(path = "/login/main", flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
    void startLogin(@RouteParam("route.destination") String destinationClass);

    @Route(path = "/login/main", flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
    void startLogin();

    /**
     * The same path without the clear-top and new-task flags, taking a caller-built RouteBuilder.
     */
    @Route(path = "/login/main")
    void startLogin(RouteBuilder routeBuilder);

    /**
     * The temporary token is sent under "temp_token", and the invitation-code route uses the same
     * key.
     */
    @Route(path = "/login/bindPhone")
    void startBindPhone(@RouteParam("temp_token") String temp_token);

    @Route(path = "/login/invitationCode")
    void startInvitationCode(@RouteParam("temp_token") String temp_token);

}
