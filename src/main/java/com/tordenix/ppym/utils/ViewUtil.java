package com.tordenix.ppym.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.TextView;

public class ViewUtil {

    /**
     * Lets a multi-line input scroll its own text when it sits inside a scrolling parent: while
     * the text can scroll, the parent is told not to take the vertical drag.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void editTextSlide(TextView editText) {
        editText.setOnTouchListener((v, event) -> {
            ViewParent parent = v.getParent();
            if (parent == null) {
                return false;
            }
            boolean canScroll = v.canScrollVertically(1) || v.canScrollVertically(-1);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    parent.requestDisallowInterceptTouchEvent(canScroll);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
