// Stand-in for the ShanYan (Chuanglan) one-tap sign-in SDK, which no registry serves: answers as the service does when one-tap sign-in is not available.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * One-tap sign-in through the carrier. The SDK itself starts (init answers 1000), but there is no
 * carrier gateway to ask for the phone number, so fetching the number and opening the
 * authorisation page fail with their own codes, and the app falls back to its phone/SMS sign-in.
 * The page never opens, so the one-key-login listener is never called.
 */
public class OneKeyLoginManager {

    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_PHONE_INFO_FAILED = 1023;
    private static final int CODE_OPEN_AUTH_FAILED = 1031;
    private static final String MSG_NO_CARRIER = "{\"innerCode\":-1,\"innerDesc\":\"运营商网关不可用\"}";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private String appId;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private OneKeyLoginListener oneKeyLoginListener;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.appId = appId;
        if (listener != null) {
            listener.getInitStatus(CODE_SUCCESS, "初始化成功");
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            listener.getPhoneInfoStatus(CODE_PHONE_INFO_FAILED, MSG_NO_CARRIER);
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
        this.portraitConfig = portraitConfig;
        this.landscapeConfig = landscapeConfig;
    }

    public void openLoginAuth(boolean finishAuthPage, OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        this.oneKeyLoginListener = loginListener;
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(CODE_OPEN_AUTH_FAILED, MSG_NO_CARRIER);
        }
    }

    public void removeAllListener() {
        oneKeyLoginListener = null;
    }
}
