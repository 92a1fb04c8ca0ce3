/*
 * Static helpers that keep the logged-in User in user storage under the StorageKeys.User class
 * name, bind or unbind the push account by user id, and publish login state over LiveBus. loginIn
 * binds push, then saves, then publishes true, so subscribers can read the stored user. loginOut
 * needs a stored user; it unbinds that user, clears the user storage and publishes false.
 */
package com.tordenix.ppym.user.login;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.services.serviceapi.PushManagerService;
import com.tordenix.ppym.services.serviceapi.storage.StorageKeys;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.utils.LiveBus;

public class LoginHelper {
    /**
     * 存储用户信息
     */
    public static void saveUser(User info) {
        // Users without a LoginVO are logged and not stored.
        if (info == null || info.getLoginVO() == null) {
            Log.d("saveUser", "信息为空");
            return;
        }
        StorageHelper.getUserStorage()
                .putObject(StorageKeys.User.class.getName(), info);
    }

    /**
     * 获取用户信息
     */
    public static User getUser() {
        // Returns null when nothing has been saved under the key.
        return StorageHelper.getUserStorage()
                .getObject(StorageKeys.User.class.getName(), null, User.class);
    }

    /**
     * 登录
     */
    public static void loginIn(Context context, User info) {
        if (info == null) {
            Log.d("loginIn", "信息为空");
            return;
        }
        PushManagerService pushManagerService = Spa.getService(PushManagerService.class);
        pushManagerService.bindAccount(
                context.getApplicationContext(),
                String.valueOf(info.getUserId())
        );

        saveUser(info);
        // 登录状态变化事件
        LiveBus.publish(BusConstant.LOGIN_STATE_CHANGED, true);
    }

    /**
     * 退出
     */
    public static boolean loginOut(Context context) {
        // Returns false without unbinding, clearing or publishing when no user is stored.
        if (getUser() == null) {
            Log.d("loginOut", "user信息为空");
            return false;
        }
        PushManagerService pushManagerService = Spa.getService(PushManagerService.class);
        pushManagerService.unbindAccount(
                context.getApplicationContext(),
                String.valueOf(getUser().getUserId())
        );
        // Clears every entry in user storage, not only the saved user.
        StorageHelper.getUserStorage().clear();
        // 登录状态变化事件
        LiveBus.publish(BusConstant.LOGIN_STATE_CHANGED, false);
        return true;
    }

    public static String getFormattedCountryCode(TextView countryCodeTv) {
        // Strips every "+" from the field text, e.g. "+86" becomes "86".
        return String.valueOf(countryCodeTv.getText()).replace("+", "");
    }
}
