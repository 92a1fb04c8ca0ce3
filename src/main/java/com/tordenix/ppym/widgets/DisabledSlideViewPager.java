/*
 * Pager that never takes touches for itself, so pages change only when code selects them.
 */
package com.tordenix.ppym.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only from code (setCurrentItem); swipes are ignored.
 */
public class DisabledSlideViewPager extends ViewPager {

    public DisabledSlideViewPager(Context context) {
        super(context);
    }

    public DisabledSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves taps and scrolls to the page's child views.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the event means no drag starts, so swipes never turn pages.
        return false;
    }
}
