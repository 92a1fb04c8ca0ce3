/*
 * Registered service that starts the OneKeyLoginManager phone-info fetch when no user is logged
 * in; the returned code and result are only written to the debug log.
 */
package com.tordenix.ppym.user.login.shanyan;

import android.content.Context;
import android.util.Log;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.tordenix.ppym.services.serviceapi.ShanYanService;
import com.tordenix.ppym.services.serviceapi.UserService;

@Service
public class ShanYanServiceImpl implements ShanYanService, IService {

    @Override
    public void preFetchPhoneNumber(Context context) {
        // Does nothing for a logged-in user.
        if (! Spa.getService(UserService.class).hasLogin()) {
            OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
                Log.d("ShanYan-getPhoneInfo", "code " + code + "--" + result);
            });
        }
    }
}
