/*
 * Draws a list of strings as a vertical wheel whose position is one pixel offset; offset divided
 * by itemHeight and rounded gives the selected index. Dragging changes offset directly, while
 * flings, taps and releases go to the OverScroller. computeScroll copies the scroller position
 * back each frame and, once it stops, settle snaps offset to a multiple of itemHeight. onDraw
 * reads only offset and data, so every state change ends in an invalidate.
 */
package com.tordenix.ppym.widgets.wheelpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.tordenix.ppym.widgets.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: drag or fling to scroll, it settles with one item in the middle
 * row, which is the current item. Attributes: {@code app:wheelItemTextSize},
 * {@code app:wheelItemTextColor}, {@code app:wheelSelectedItemTextColor},
 * {@code app:wheelVisibleItemCount} (odd, default 5), {@code app:wheelItemHeight}.
 */
public class WheelPicker extends View {

    private final List<String> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final int itemTextColor;
    private final int selectedItemTextColor;
    private final int visibleItemCount;
    private final int itemHeight;

    /**
     * Created on the first event of a gesture and recycled on UP or CANCEL.
     */
    private VelocityTracker velocityTracker;
    /**
     * Scroll distance from item 0 at the middle row, in pixels.
     */
    private int offset;
    private float lastY;
    private float downY;
    private boolean dragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        float textSize = a.getDimension(R.styleable.WheelPicker_wheelItemTextSize, 16 * scaled);
        itemTextColor = a.getColor(R.styleable.WheelPicker_wheelItemTextColor, 0xFF999999);
        selectedItemTextColor = a.getColor(R.styleable.WheelPicker_wheelSelectedItemTextColor, 0xFF333333);
        int count = a.getInt(R.styleable.WheelPicker_wheelVisibleItemCount, 5);
        // Even counts are raised by one so there is a single middle row; 4 becomes 5 and 0 becomes
        // 1.
        visibleItemCount = count % 2 == 0 ? count + 1 : Math.max(count, 1);
        itemHeight = a.getDimensionPixelSize(R.styleable.WheelPicker_wheelItemHeight, (int) (44 * density));
        a.recycle();

        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(Math.max(1f, density));

        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Shows {@code items} with the first one selected.
     */
    public void setData(List<String> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        // Stopping a running fling before resetting offset keeps computeScroll from moving the new
        // list.
        scroller.forceFinished(true);
        offset = 0;
        invalidate();
    }

    /**
     * Index of the item in the middle row.
     */
    public int getCurrentItemPosition() {
        if (data.isEmpty()) {
            return 0;
        }
        // Rounds to the nearest row, then clamps to the list; with itemHeight 100, offset 149
        // gives 1 and 150 gives 2.
        int position = Math.round(offset / (float) itemHeight);
        return Math.max(0, Math.min(data.size() - 1, position));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits exactly visibleItemCount rows; for example 5 rows of 44 dp give 220 dp
        // plus padding.
        int height = itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int contentTop = getPaddingTop();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float centerY = contentTop + contentHeight / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        // The two lines bracket the middle row and are drawn even when there is no data.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, linePaint);
        if (data.isEmpty()) {
            return;
        }
        int save = canvas.save();
        canvas.clipRect(getPaddingLeft(), contentTop, getWidth() - getPaddingRight(), contentTop + contentHeight);
        int current = getCurrentItemPosition();
        // One row beyond the visible count on each side is drawn so rows sliding in at the edges
        // appear; the clip keeps them out of the padding.
        int half = visibleItemCount / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifting the baseline by half of -(ascent + descent) centres the glyphs vertically on
        // itemCenter.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = current - half; i <= current + half; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float itemCenter = centerY + i * itemHeight - offset;
            // Distance is measured in units of half the visible count plus half a row; with 5
            // rows, a row two places away gives 2/3 and alpha 85, and alpha never drops below 25
            // %.
            float distance = Math.abs(itemCenter - centerY) / (itemHeight * (visibleItemCount / 2f + 0.5f));
            textPaint.setColor(i == current ? selectedItemTextColor : itemTextColor);
            textPaint.setAlpha((int) (255 * Math.max(0.25f, 1f - distance)));
            canvas.drawText(data.get(i), centerX, itemCenter + baselineShift, textPaint);
        }
        canvas.restoreToCount(save);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            // With no data the view takes no touch stream, so events go to other views.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running fling or snap and asks the parent not to intercept, so a
                // scrolling container does not take the drag.
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // lastY is updated even before the slop is passed, so the drag starts from the
                // current finger position without jumping by the slop distance.
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up raises offset and brings later items to the middle.
                    offset = clamp(offset + (int) (lastY - y));
                    invalidate();
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // Velocity is in pixels per second, capped at the maximum fling velocity;
                        // its sign is flipped because a downward fling must lower offset, and the
                        // fling stays within 0..maxOffset.
                        scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset());
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                } else {
                    // a tap on a row above or below the middle moves that row to the middle
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // With itemHeight 100, a tap 180 px below the centre rounds to 2 rows, so the
                    // item two below the current one is scrolled to the middle.
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    scrollToOffset(clamp((getCurrentItemPosition() + rows) * itemHeight));
                    performClick();
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        // Called from the tap path so click listeners and accessibility see taps on the wheel.
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            invalidate();
            // When a fling ends, settle starts a 200 ms snap to the nearest row; that snap ends on
            // a row, so the next settle only invalidates and the chain stops.
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void settle() {
        scrollToOffset(getCurrentItemPosition() * itemHeight);
    }

    private void scrollToOffset(int target) {
        if (target == offset) {
            invalidate();
            return;
        }
        scroller.startScroll(0, offset, 0, target - offset, 200);
        postInvalidateOnAnimation();
    }

    private int maxOffset() {
        // One item or none gives 0, so the wheel cannot move.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(maxOffset(), value));
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
