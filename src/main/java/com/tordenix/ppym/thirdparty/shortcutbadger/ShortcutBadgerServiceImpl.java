/*
 * Keeps an unread count in memory and, on each change, sends a broadcast with the new count and
 * the app's launch component so the launcher can badge the icon. countPlus and clearCount are
 * synchronized, so a count change and its broadcast happen together. Both pass the value to apply,
 * which gets the application context from the service pool and the package's launch activity, and
 * sends nothing when either is missing.
 */
package com.tordenix.ppym.thirdparty.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.thirdpartyapi.ShortcutBadgerService;

/**
 * 桌面图标角标: keeps the unread count and announces it to the launcher with the badge broadcast
 * that launchers listen for.
 */
@Service(scope = -268435456, disableIntercept = true)
public class ShortcutBadgerServiceImpl implements ShortcutBadgerService, IService {

    static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    /**
     * Held only in this instance, so it starts at zero in each new instance and is not read back
     * from storage.
     */
    private int count;

    @Override
    public synchronized void countPlus() {
        count++;
        // The incremented value is passed on, e.g. two calls after a clear broadcast 1 and then 2.
        apply(count);
    }

    @Override
    public synchronized void clearCount() {
        count = 0;
        apply(0);
    }

    private void apply(int badgeCount) {
        Context context = Spa.getService(ContextService.class).getApplicationContext();
        if (context == null) {
            return;
        }
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package with no launch activity has no component to name in the extras, so no
        // broadcast is sent.
        ComponentName component = launcher != null ? launcher.getComponent() : null;
        if (component == null) {
            return;
        }
        // The broadcast carries three extras: the count, the package name and the class name of
        // the launch activity.
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
