/*
 * Bridge handler that renews the login tokens. It checks login through UserService, posts the
 * stored refresh token via LoginRequestApi, and on success writes the new tokens into the user
 * held by LoginHelper before replying. Each path ends in one callBack call: success carries the
 * access token, while every failure carries code -1, a message and an empty token.
 */
package com.tordenix.ppym.user.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.request.Token;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;

/**
 * Renews the tokens with the refresh token, stores them and hands the new access token to
 * H5/Flutter.
 */
@Service(path = "/user/refreshToken")
public class GetRefreshTokenExecution extends MapStringSyncExecution implements IService {
    @Override
    protected void onExecution(String requestInfo, BridgeCallback callBack) {
        UserService userService = Spa.getService(UserService.class);
        // Without a login there is no refresh token to send, so it fails at once with 未登录 and
        // makes no request.
        if (!userService.hasLogin()) {
            callBack.failed(result(-1, "未登录", ""));
            return;
        }
        RequestHelper.obtain(LoginRequestApi.class).refreshToken(userService.getRefreshToken())
                .callback(new RequestCallback<Response<Token>>() {
                    @Override
                    public void onSuccess(Response<Token> response) {
                        Token token = response.getEntry();
                        User user = LoginHelper.getUser();
                        // The reply is applied to the stored user's login record. A missing token,
                        // user or record fails with 刷新失败 rather than saving partial data.
                        if (token == null || user == null || user.getLoginVO() == null) {
                            callBack.failed(result(-1, "刷新失败", ""));
                            return;
                        }
                        user.getLoginVO().setAccessToken(token.getAccessToken());
                        // When the server sends no new refresh token, the old one stays in place.
                        if (token.getRefreshToken() != null) {
                            user.getLoginVO().setRefreshToken(token.getRefreshToken());
                        }
                        // Saved before replying, so a caller that asks for user info right after
                        // sees the new tokens.
                        LoginHelper.saveUser(user);
                        callBack.success(result(0, "success", token.getAccessToken()));
                    }

                    @Override
                    public void onFailed(Response<Token> response) {
                        callBack.failed(result(-1, response.getMessage(), ""));
                    }

                    @Override
                    public void onError(Throwable throwable, String message) {
                        // Transport-level error: the message comes from the request layer, not
                        // from a server response.
                        callBack.failed(result(-1, message, ""));
                    }
                });
    }

    /**
     * Builds every reply. Failure paths pass "" as the token, never null.
     */
    private static BridgeResult<String> result(int code, String message, String token) {
        BridgeResult<String> result = new BridgeResult<>();
        result.setCode(code);
        result.setMessage(message);
        result.setArgs(token);
        return result;
    }
}
