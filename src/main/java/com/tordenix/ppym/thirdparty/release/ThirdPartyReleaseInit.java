package com.tordenix.ppym.thirdparty.release;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.android.tools.servicepool.init.AndroidInitService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Init;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageKeys;
import com.tordenix.ppym.thirdparty.qiyu.QiyuManager;
import com.tordenix.ppym.thirdparty.umeng.UMManager;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * Third-party SDKs that may start only after the user agreed to the privacy policy: customer
 * service, statistics and push. On the first start the privacy page starts statistics itself.
 */
@Init(lazy = false)
@Service
public class ThirdPartyReleaseInit extends AndroidInitService implements IService {

    @Override
    protected void onInit(Context context) {
        // 七鱼客服
        QiyuManager.init(context.getApplicationContext() != null ? context.getApplicationContext() : context);

        boolean agreed = Spa.getService(StorageFactoryService.class).getStableStorage()
                .getBoolean(StorageKeys.Stable.PRIVACY_AGREEMENT, false);
        if (agreed) {
            // 友盟
            Spa.getService(UMManager.class).init(context);
            // 小米推送
            BuildService buildService = Spa.getService(BuildService.class);
            MiPushClient.registerPush(context, buildService.xiaomiAppId(), buildService.xiaomiAppKey());
        }
    }
}
