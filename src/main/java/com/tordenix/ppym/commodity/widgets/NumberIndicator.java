/*
 * Banner page indicator that draws "current/total" text on a fixed rounded rectangle. When the
 * banner has a video page, setHasVideo(true) makes both the count and the position skip one page;
 * the flag is only read at draw time and setting it does not redraw.
 */
package com.tordenix.ppym.commodity.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.tordenix.ppym.utils.UIUtil;
import com.youth.banner.indicator.BaseIndicator;

public class NumberIndicator extends BaseIndicator {
  private final int width;
  private final int height;
  private final int radius;
  private final RectF rectF;

  private boolean hasVideo = false;

  public NumberIndicator(Context context) {
    this(context, null);
  }

  private NumberIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private NumberIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mPaint.setTextSize(UIUtil.dp2px(11));
    mPaint.setTextAlign(Paint.Align.CENTER);
    width = UIUtil.dp2px(38);
    height = UIUtil.dp2px(21);
    radius = UIUtil.dp2px(11);
    rectF = new RectF(0, 0, width, height);
  }

  public void setHasVideo(boolean hasVideo) {
    this.hasVideo = hasVideo;
  }

  /**
   * 测量要显示的长度
   * 这里默认设置为固定的
   * @param widthMeasureSpec  宽度值
   * @param heightMeasureSpec 高度值
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // With one page or none, the base measurement is kept; otherwise the view is a fixed 38dp by
    // 21dp.
    if (config.getIndicatorSize() <= 1) {
      return;
    }
    setMeasuredDimension(width, height);
  }

  /**
   * 进行绘制，这里需要注意绘制的位置
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int size = config.getIndicatorSize();
    // Example: 4 pages with a video give size 3, and the last page (position 3) shows "3/3".
    if (hasVideo) {
      size--;
    }

    // 小于1不绘制
    if (size <= 0) {
      return;
    }

    // 绘制背景
    mPaint.setColor(Color.parseColor("#63000000"));
    canvas.drawRoundRect(rectF, radius, radius, mPaint);

    // 绘制文本
    int position = config.getCurrentPosition();
    if (hasVideo) {
      position--;
    }
    String text = String.valueOf(position + 1) + "/" + String.valueOf(size);
    mPaint.setColor(Color.WHITE);
    // The baseline sits at 70% of the height and x is the centre, since the paint aligns text to
    // the centre.
    canvas.drawText(text, width / 2f, (float) (height * 0.7), mPaint);
  }
}
