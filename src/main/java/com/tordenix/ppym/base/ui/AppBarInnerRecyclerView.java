package com.tordenix.ppym.base.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView placed inside an AppBarLayout (the header rows above the tabs). It shows all its
 * rows and never scrolls vertically itself, so vertical drags that start on it are left to the
 * AppBarLayout, which collapses and expands; taps and horizontal drags still reach the rows.
 */
public class AppBarInnerRecyclerView extends RecyclerView {

    public AppBarInnerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AppBarInnerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBarInnerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AppBarLayout measures a wrap_content child with an unspecified height, in which vlayout
        // lays out no row at all; an unbounded at-most height lets every row in.
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) {
            heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(Integer.MAX_VALUE) >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    private boolean scrollsVertically() {
        return canScrollVertically(1) || canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!scrollsVertically()) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!scrollsVertically()) {
            return false;
        }
        return super.onTouchEvent(e);
    }
}
