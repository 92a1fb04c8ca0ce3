// Stand-in for the Alibaba Baichuan Taobao sign-in SDK, which no registry serves: answers as the service does when sign-in is not available.
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public class AlibcLogin {

    /** Reported to showLogin callers: the Taobao sign-in service cannot be reached. */
    private static final int CODE_LOGIN_UNAVAILABLE = 10003;

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /**
     * Nobody can sign in through this stand-in, so there is never a session.
     */
    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(CODE_LOGIN_UNAVAILABLE, "淘宝授权登录不可用");
        }
    }

    /**
     * Without a session there is nothing to sign out of, so the logout always succeeds.
     */
    public void logout(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onSuccess(null, null);
        }
    }
}
