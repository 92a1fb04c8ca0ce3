/*
 * Bridge handler that always replies success with code 0 and whatever LoginHelper holds as the
 * current user. requestInfo is ignored.
 */
package com.tordenix.ppym.user.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

/**
 * Hands the stored user (tokens included) to H5/Flutter; null when nobody is logged in.
 */
@Service(path = "/appTools/info")
public class GetUserInfoExecution extends MapStringSyncExecution implements IService {
    @Override
    protected void onExecution(String requestInfo, BridgeCallback callBack) {
        User user = LoginHelper.getUser();
        BridgeResult<User> result = new BridgeResult<>();
        result.setMessage("success");
        result.setCode(0);
        // A null user is still sent as a success, so callers must test args rather than the code
        // to tell that nobody is logged in.
        result.setArgs(user);
        callBack.success(result);
    }
}
