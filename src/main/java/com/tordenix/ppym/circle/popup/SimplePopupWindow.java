/*
 * Base popup for the circle module: full width, wrap-content height, transparent, focusable and
 * closed by a tap outside. showAtBottom dims the activity window to half opacity, and a dismiss
 * listener restores it. Subclasses adjust the popup by overriding getAnimationStyle and
 * shouldRestoreWindowAlpha.
 */
package com.tordenix.ppym.circle.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.tordenix.ppym.circle.R;

/**
 * 基本PopupWindow
 */
public class SimplePopupWindow extends PopupWindow {
    protected static final float TRANSLUCENT = 0.5f;
    protected static final float FULLY_OPAQUE = 1.0f;
    private Activity activity;

    public SimplePopupWindow(final Activity activity) {
        super(activity);
        this.activity = activity;
        // getAnimationStyle can be overridden and is called from this constructor, so a subclass's
        // override takes effect here before the subclass's own fields are set.
        setAnimationStyle(getAnimationStyle());
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(() -> {
            if (shouldRestoreWindowAlpha()) {
                setWindowAlpha(FULLY_OPAQUE);
            }
        });
    }

    @Override
    public int getAnimationStyle() {
        return R.style.bottom_dialog_style;
    }

    public void setLayout(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public void showAtBottom(View view) {
        super.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The dimming is applied after the popup is shown, and the dismiss listener above undoes
        // it.
        setWindowAlpha(TRANSLUCENT);
    }

    public void setWindowAlpha(float v) {
        if (activity != null) {
            WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
            wlBackground.alpha = v;
            activity.getWindow().setAttributes(wlBackground);
        }
    }

    /**
     * Hook read by the default dismiss listener; returning false would leave the window dimmed
     * after dismiss.
     */
    public boolean shouldRestoreWindowAlpha() {
        return true;
    }
}
