/*
 * Reports the status bar height in pixels from the platform's own dimension resource, falling back
 * to 24dp scaled by the screen density when that resource is not found.
 */
package com.tordenix.ppym.thirdparty.statusbar;

import android.content.res.Resources;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.thirdpartyapi.StatusBarService;

/**
 * 状态栏
 */
@Service(scope = -268435456, disableIntercept = true)
public class StatusBarServiceImpl implements StatusBarService, IService {

    @Override
    public int statusBarHeight() {
        Resources resources = Resources.getSystem();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists. In the fallback, at density 2.75
        // the value is 24 × 2.75 + 0.5 = 66.5, cast down to 66, so the added 0.5 rounds to
        // nearest.
        if (resId > 0) {
            return resources.getDimensionPixelSize(resId);
        }
        // 24dp, the platform default
        return (int) (24 * resources.getDisplayMetrics().density + 0.5f);
    }
}
