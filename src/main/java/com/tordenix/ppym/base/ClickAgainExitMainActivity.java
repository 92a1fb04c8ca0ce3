package com.tordenix.ppym.base;

import android.os.SystemClock;

import androidx.viewbinding.ViewBinding;

/**
 * Main screen base: the first back press only shows a hint, a second one within two seconds
 * leaves the app.
 */
public abstract class ClickAgainExitMainActivity<VB extends ViewBinding> extends PpymActivity<VB> {

    private static final long EXIT_INTERVAL = 2000;

    private long lastBackPressed;

    @Override
    public void onBackPressed() {
        long now = SystemClock.elapsedRealtime();
        if (lastBackPressed > 0 && now - lastBackPressed < EXIT_INTERVAL) {
            lastBackPressed = 0;
            super.onBackPressed();
        } else {
            lastBackPressed = now;
            tipsViewService.showToast(getString(R.string.base_click_again_exit));
        }
    }
}
