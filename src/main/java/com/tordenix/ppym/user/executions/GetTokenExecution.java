/*
 * Answers the "/user/token" bridge call at once with the logged-in user's access token, reporting
 * success with code 0 and the token as args even when nobody is logged in.
 */
package com.tordenix.ppym.user.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

@Service(path = "/user/token")
public class GetTokenExecution extends MapStringSyncExecution implements IService {
    @Override
    protected void onExecution(String requestInfo, BridgeCallback callBack) {
        User user = LoginHelper.getUser();
        // Falls back to an empty string when there is no user or no login record, so the caller
        // gets a successful result rather than a failure.
        String token = "";
        if (user != null && user.getLoginVO() != null) {
            token = user.getLoginVO().getAccessToken();
        }
        BridgeResult result = new BridgeResult();
        result.setMessage("success");
        result.setCode(0);
        result.setArgs(token);
        callBack.success(result);
    }

}
