package com.tordenix.ppym.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout whose selection indicator is a drawable of a fixed width, centred under the selected
 * tab, in the drawable's own colours.
 */
public class ExpandTabLayout extends TabLayout {

    public ExpandTabLayout(@NonNull Context context) {
        super(context);
    }

    public ExpandTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses the drawable resId, widthPx wide, as the indicator.
     */
    public void setIndicator(@DrawableRes int resId, int widthPx) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable == null) {
            return;
        }
        setSelectedTabIndicatorColor(0);
        setSelectedTabIndicator(new FixedWidthIndicator(drawable, widthPx));
    }

    /**
     * Moves the indicator to position (plus positionOffset of the way to the next tab) without
     * scrolling pages, e.g. after the tabs were laid out late.
     */
    public void setIndicatorPositionFromTabPosition(int position, float positionOffset) {
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        setScrollPosition(position, positionOffset, false, true);
    }

    /**
     * Draws the wrapped drawable at a fixed width in the middle of the bounds the tab layout gives
     * the indicator; tints from the tab layout are ignored.
     */
    private static final class FixedWidthIndicator extends Drawable {
        private final Drawable drawable;
        private final int width;
        private final Rect inner = new Rect();

        FixedWidthIndicator(Drawable drawable, int width) {
            this.drawable = drawable;
            this.width = width;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            if (bounds.isEmpty()) {
                return;
            }
            int w = Math.min(width, bounds.width());
            int left = bounds.centerX() - w / 2;
            inner.set(left, bounds.top, left + w, bounds.bottom);
            drawable.setBounds(inner);
            drawable.draw(canvas);
        }

        @Override
        public int getIntrinsicHeight() {
            return drawable.getIntrinsicHeight();
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public void setAlpha(int alpha) {
            drawable.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            drawable.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
