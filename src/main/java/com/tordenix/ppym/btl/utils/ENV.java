package com.tordenix.ppym.btl.utils;

import android.app.Application;

/**
 * Process-wide environment of the base layer. application is set by the first screen created
 * (BaseActivity / BaseFragment) and stays for the life of the process.
 */
public final class ENV {

    public static Application application;

    private ENV() {
    }
}
