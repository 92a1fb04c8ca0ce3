package com.tordenix.ppym.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.ContextService;

/**
 * Unit and colour helpers that need no Context. Sizes come from the device's display metrics, so
 * they are valid before any Activity exists; colours are read through the application context.
 */
public class UIUtil {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(Spa.getService(ContextService.class).getApplicationContext(), colorRes);
    }

    /**
     * Returns the colour with its alpha replaced by {@code alpha} (0 transparent .. 1 opaque);
     * values outside that range are clamped.
     */
    public static int changeAlpha(int color, float alpha) {
        float a = Math.max(0f, Math.min(1f, alpha));
        return Color.argb(Math.round(a * 255), Color.red(color), Color.green(color), Color.blue(color));
    }
}
