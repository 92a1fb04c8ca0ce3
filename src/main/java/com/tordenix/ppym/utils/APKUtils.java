/*
 * Answers two questions about the running app and switches which of two alias components is
 * enabled. A package check turns any lookup failure into false. The main-process check compares
 * the package name with the process name read from /proc. setDefaultAlias and setVipAlias flip
 * ".defaultAlias" and ".vipAlias" in opposite directions. No state is kept between calls.
 */
package com.tordenix.ppym.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * APK的一些相关操作
 */

public class APKUtils {

    /**
     * 检测手机是否有安装包
     */
    public static boolean checkHasInstalledApp(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            // Only the exception matters here. The returned info is ignored, so reaching the next
            // line means the package was found.
            pm.getPackageInfo(packageName, PackageManager.GET_GIDS);
            installed = true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            installed = false;
        }
        return installed;
    }

    public static boolean isMainProcess(Context context) {
        // The default process carries the package name, so a secondary process such as
        // "pkg:remote" gives false. A null name from getCurProcessName also gives false.
        return TextUtils.equals(context.getPackageName(), getCurProcessName());
    }

    private static String getCurProcessName() {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            // readLine does not split on NUL, so the line ends with the name's NUL terminator.
            // trim drops it because it strips leading and trailing characters up to U+0020. An
            // empty file makes readLine return null, and that failure ends in the catch below as a
            // null result.
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 设置默认的app名为大米满精灵
     */
    public static void setDefaultAlias(Context context) {
        PackageManager pm = context.getPackageManager();
        //原本大米满精灵的activity名
        ComponentName defaultComponentName = new ComponentName(context, context.getPackageName() + ".defaultAlias");
        // DONT_KILL_APP changes the component state without stopping the process. After this
        // method or setVipAlias completes, exactly one of the two aliases is enabled.
        pm.setComponentEnabledSetting(
                defaultComponentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
        ComponentName tigerAlias = new ComponentName(context, context.getPackageName() + ".vipAlias");
        pm.setComponentEnabledSetting(
                tigerAlias,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * 设置用户为会员之后，切换为米老虎
     */
    public static void setVipAlias(Context context) {
        PackageManager pm = context.getPackageManager();
        //原本大米满精灵的activity名
        ComponentName defaultComponentName = new ComponentName(context, context.getPackageName() + ".defaultAlias");
        //禁用原生大米满精灵
        pm.setComponentEnabledSetting(
                defaultComponentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        //启用米老虎
        ComponentName tigerAlias = new ComponentName(context, context.getPackageName() + ".vipAlias");
        pm.setComponentEnabledSetting(
                tigerAlias,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
}
