package com.tordenix.ppym.base.advert.bubles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Scroll bar under the bubbles grid: a track with a thumb that follows the grid's horizontal
 * scrolling (fed through instructedMoved).
 */
public class BublesIndicator extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private DefaultInstructed instructed;
    private int offset;

    public BublesIndicator(Context context) {
        this(context, null);
    }

    public BublesIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(Color.parseColor("#FF5722"));
    }

    public void bindInstructed(DefaultInstructed instructed) {
        this.instructed = instructed;
        invalidate();
    }

    public void instructedMoved(int dx) {
        offset += dx;
        invalidate();
    }

    public void resetOffset() {
        offset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        float ratio = instructed == null ? 1f : instructed.getVisibleRatio();
        float thumbWidth = width * ratio;
        float progress = 0f;
        if (instructed != null && instructed.getScrollRange() > 0) {
            progress = Math.max(0f, Math.min(1f, (float) offset / instructed.getScrollRange()));
        }
        float left = (width - thumbWidth) * progress;
        rect.set(left, 0, left + thumbWidth, height);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
