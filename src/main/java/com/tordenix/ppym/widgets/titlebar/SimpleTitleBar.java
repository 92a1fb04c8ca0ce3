package com.tordenix.ppym.widgets.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.tordenix.ppym.widgets.R;

/**
 * Title bar: back button on the left, then an extra icon button (id {@code close}, empty and
 * zero-width until a caller gives it an image), centred title, and an optional text or image
 * action on the right (hidden until set up). Children declared in a layout are kept.
 * Attributes: {@code app:title}, {@code app:titleTextColor}.
 */
public class SimpleTitleBar extends RelativeLayout {

    private final View leftView;
    private final TextView titleView;
    private final TextView rightTextView;
    private final ImageView rightImageView;

    public SimpleTitleBar(Context context) {
        this(context, null);
    }

    public SimpleTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widgets_simple_title_bar, this, true);
        leftView = findViewById(R.id.widgets_title_bar_left);
        titleView = findViewById(R.id.widgets_title_bar_title);
        rightTextView = findViewById(R.id.widgets_title_bar_right_text);
        rightImageView = findViewById(R.id.widgets_title_bar_right_image);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleTitleBar);
        titleView.setText(a.getString(R.styleable.SimpleTitleBar_title));
        if (a.hasValue(R.styleable.SimpleTitleBar_titleTextColor)) {
            titleView.setTextColor(a.getColor(R.styleable.SimpleTitleBar_titleTextColor, 0xFF333333));
        }
        a.recycle();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    /**
     * Shows {@code text} as the right action (replacing a right image).
     */
    public void setupRightText(String text, OnClickListener listener) {
        rightImageView.setVisibility(GONE);
        rightTextView.setText(text);
        rightTextView.setOnClickListener(listener);
        rightTextView.setVisibility(VISIBLE);
    }

    /**
     * Shows the drawable {@code resId} as the right action (replacing a right text).
     */
    public void setupRightImage(@DrawableRes int resId, OnClickListener listener) {
        rightTextView.setVisibility(GONE);
        rightImageView.setImageResource(resId);
        rightImageView.setOnClickListener(listener);
        rightImageView.setVisibility(VISIBLE);
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * The right image action.
     */
    public View rightView() {
        return rightImageView;
    }
}
