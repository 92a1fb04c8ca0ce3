/*
 * Arranges children in rows that wrap when the next child would pass the content width, adding
 * fixed gaps between items and between rows on top of each child's margins. onMeasure and onLayout
 * walk the children in the same order with the same wrap test and skip GONE ones, so the measured
 * row breaks match the placed ones. setAdapter builds the children and wires each one to the two
 * listener fields, which are read at click time. The layout-params overrides give every child
 * MarginLayoutParams, which both passes cast to.
 */
package com.tordenix.ppym.widgets.autoflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.ppym.widgets.R;

/**
 * Lays its children out left to right, wrapping to a new row when a child does not fit. Children
 * come from a {@link FlowAdapter} or are added directly. Attributes:
 * {@code android:horizontalSpacing}, {@code android:verticalSpacing} (gaps between items, in
 * addition to the items' margins).
 */
public class AutoFlowLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public interface OnLongItemClickListener {
        void onLongItemClick(int position, View view);
    }

    /**
     * Gaps in pixels, default 0; the horizontal one goes only between neighbours in a row, the
     * vertical one only between rows.
     */
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private FlowAdapter<?> adapter;
    private OnItemClickListener onItemClickListener;
    private OnLongItemClickListener onLongItemClickListener;

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoFlowLayout);
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.AutoFlowLayout_android_horizontalSpacing, 0);
        verticalSpacing = a.getDimensionPixelSize(R.styleable.AutoFlowLayout_android_verticalSpacing, 0);
        a.recycle();
    }

    /**
     * Replaces the children with one view per adapter item. A click on such a view reports its
     * adapter position, which stays the same when other views are removed.
     */
    public void setAdapter(FlowAdapter<?> adapter) {
        this.adapter = adapter;
        // Old children go first, so a null adapter leaves the layout empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View child = adapter.getView(position);
            // The listener field is read at click time, so a listener set after setAdapter still
            // gets clicks; position is a per-loop copy because the lambda needs an effectively
            // final value.
            child.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            });
            child.setOnLongClickListener(v -> {
                if (onLongItemClickListener == null) {
                    // Returning false leaves the long press unconsumed when no listener is set.
                    return false;
                }
                onLongItemClickListener.onLongItemClick(position, v);
                return true;
            });
            addView(child);
        }
    }

    public FlowAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener listener) {
        this.onLongItemClickListener = listener;
    }

    /**
     * Removes every child.
     */
    public void clearViews() {
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width never wraps, so all children go in one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedHeight = 0;
        int widestLine = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Spacing is added only before the second and later items of a row; with maxLineWidth
            // 300, spacing 10 and three 100 px children, the second gives 210 and the third needs
            // 320, so it starts a new row.
            int needed = lineWidth == 0 ? childWidth : lineWidth + horizontalSpacing + childWidth;
            // The lineWidth > 0 test keeps a child wider than the row on a row of its own instead
            // of wrapping before it and leaving an empty row.
            if (lineWidth > 0 && needed > maxLineWidth) {
                // Closing a row adds its height, plus the vertical gap unless it is the first row;
                // two 40 px rows with a 10 px gap give 90.
                usedHeight += lineHeight + (firstLine ? 0 : verticalSpacing);
                firstLine = false;
                widestLine = Math.max(widestLine, lineWidth);
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row is still open after the loop and is closed here; with no visible children
        // the height is only the padding.
        if (lineWidth > 0) {
            usedHeight += lineHeight + (firstLine ? 0 : verticalSpacing);
            widestLine = Math.max(widestLine, lineWidth);
        }
        // EXACTLY takes the given width; otherwise the width is the widest row plus padding,
        // capped by the given size for AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY
                ? widthSize : widestLine + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = usedHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x already holds the gap after the previous child, so this test equals onMeasure's
            // needed > maxLineWidth; x > left keeps an oversized first child on its row.
            if (x > left && x + childWidth > right) {
                x = left;
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            int childLeft = x + lp.leftMargin;
            int childTop = y + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins are copied only when the given params carry them; plain params keep only width
        // and height.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes addView convert them through generateLayoutParams, so the
        // MarginLayoutParams casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }
}
