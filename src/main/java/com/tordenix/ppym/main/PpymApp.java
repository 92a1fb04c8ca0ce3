/*
 * Tinker application shell that hands the app's logic to PpymAppLike, which is named by string,
 * and keeps a static reference to itself. Every SharedPreferences request goes through
 * StorageHelper.getSharedPreferences by reflection, and any failure falls back to the plain
 * preferences.
 */
package com.tordenix.ppym.main;

import android.app.Application;
import android.content.SharedPreferences;

import com.tencent.tinker.loader.app.TinkerApplication;

import java.lang.reflect.Method;

public class PpymApp extends TinkerApplication {
    private static PpymApp sApp;
    public PpymApp() {
        // 运行时由PpymAppLike代理Application的逻辑
        super(15, "com.tordenix.ppym.main.PpymAppLike");
        // getApplication returns null until this constructor has run.
        sApp = this;
    }

    public static Application getApplication() {
        return sApp;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        SharedPreferences sharedPreferences = super.getSharedPreferences(name, mode);
        try {
            // Passing false means the class is loaded without running its static initialization.
            Class<?> storageHelperClass = Class.forName(
                    "com.tordenix.ppym.base.StorageHelper", false, sApp.getClassLoader());
            Method getSharedPreferencesMethod = storageHelperClass.getMethod(
                    "getSharedPreferences", SharedPreferences.class, String.class);
            getSharedPreferencesMethod.setAccessible(true);
            return (SharedPreferences) getSharedPreferencesMethod.invoke(null, sharedPreferences, name);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Any reflection failure ends here with a fresh, unwrapped preferences instance.
        return super.getSharedPreferences(name, mode);
    }
}
