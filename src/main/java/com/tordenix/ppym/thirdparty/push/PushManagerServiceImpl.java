/*
 * Service-pool implementation of PushManagerService that lets other modules reach the
 * package-private PushManager helpers. Each method delegates directly, except getRegId, which asks
 * MiPushClient for the registration id using the application context from ContextService.
 */
package com.tordenix.ppym.thirdparty.push;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.serviceapi.PushManagerService;
import com.xiaomi.mipush.sdk.MiPushClient;

@Service(scope = -268435456, disableIntercept = true)
public class PushManagerServiceImpl implements PushManagerService, IService {

    /**
     * Looked up when the service is created; getRegId uses its application context rather than one
     * supplied by the caller.
     */
    private ContextService contextService = Spa.getService(ContextService.class);

    @Override
    public void bindAccount(Context context, String account) {
        PushManager.setUserAccount(context, account);
    }

    @Override
    public void unbindAccount(Context context, String account) {
        PushManager.unsetUserAccount(context, account);
    }

    @Override
    public void setObserver(int key, LifecycleOwner owner, Observer<String> observer) {
        PushManager.setObserver(key, owner, observer);
    }

    @Override
    public void removeObserver(int key, Observer<String> observer) {
        PushManager.removeObserver(key, observer);
    }

    @Override
    public void testPush() {
        PushManager.testPush();
    }

    @Override
    public String getRegId(){
        String regId=MiPushClient.getRegId(contextService.getApplicationContext());
        // Callers get an empty string rather than null when MiPush has no id yet.
        return regId==null ? "" :regId;
    }
}
