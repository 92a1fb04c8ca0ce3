/*
 * Draws a single rounded label with centred text, inset 10dp from the left edge of its own bounds.
 * The constructor measures the text once and fixes the rectangle and view size, and onMeasure and
 * onDraw reuse those values.
 */
package com.tordenix.ppym.commodity.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tordenix.ppym.utils.UIUtil;

public class CommodityLabelTextView extends View {
  private String text;
  // 标签的宽度
  private int width;
  private int height;
  private int radius;

  protected Paint mPaint;

  private RectF rectF;

  // 与父布局左边的边距
  private int marginH;

  public CommodityLabelTextView(Context context, String text) {
    super(context);
    // A null label becomes empty, giving a 12dp-wide rectangle of padding only.
    if (text == null) {
      text = "";
    }
    this.text = text;
    init();
  }

  private CommodityLabelTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private void init() {
    mPaint = new Paint();
    mPaint.setAntiAlias(true);
    // 设置字体大小
    mPaint.setTextSize(UIUtil.dp2px(11));
    // 居中
    mPaint.setTextAlign(Paint.Align.CENTER);

    // 左右边界总共距离为12，若像素导致误差，可能该尺寸会有变化
    int textWidths = 0;
    // 获取每个字符所占长度
    float[] widths = new float[text.length()];
    // The sum rounds each glyph width up: 6.2 becomes round(6.7)=7 and a whole 6.0 becomes
    // round(6.5)=7, then 6dp padding is added on each side.
    int count = mPaint.getTextWidths(text, 0, text.length(), widths);
    for (int i = 0; i < count; i++) {
      textWidths += Math.round(widths[i] + 0.5f);
    }
    width = textWidths + UIUtil.dp2px(6) * 2;
    height = UIUtil.dp2px(22);

    radius = UIUtil.dp2px(4);

    marginH = UIUtil.dp2px(10);

    // 固定矩形尺寸
    rectF = new RectF(marginH, 0, marginH + width, height);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // 这里做一个简单的处理
    setMeasuredDimension(width + marginH, height);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    mPaint.setColor(Color.parseColor("#FFF4F5"));
    canvas.drawRoundRect(rectF, radius, radius, mPaint);

    mPaint.setColor(Color.parseColor("#FF3841"));
    // The baseline sits at 70% of the height, and x is the rectangle's centre because the paint
    // aligns text to the centre.
    float y = (float) (height * 0.7);
    float x = width / 2f + marginH;
    canvas.drawText(text, x, y, mPaint);
  }
}
