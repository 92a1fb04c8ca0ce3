/*
 * Builds one spanned text from a fixed first part and a code-set second part, each drawn at its
 * own absolute pixel size. The constructor reads both sizes and the starting texts once from XML
 * attributes and then calls render. After that, setSecondText is the only way the text changes,
 * and each render replaces whatever text the view held.
 */
package com.tordenix.ppym.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text in two sizes: a fixed first part (e.g. "¥") followed by a second part set from code (e.g.
 * the price). Attributes: {@code app:firstText} (default: the view's android:text),
 * {@code app:firstTextSize} (default: android:textSize), {@code app:secondText},
 * {@code app:secondTextSize} (default: 1.5 × android:textSize).
 */
public class TwoSizeTextView extends AppCompatTextView {

    private final String firstText;
    private final int firstTextSize;
    private final int secondTextSize;
    private String secondText;

    public TwoSizeTextView(Context context) {
        this(context, null);
    }

    public TwoSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TwoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwoSizeTextView);
        String first = a.getString(R.styleable.TwoSizeTextView_firstText);
        // Falls back to the text the superclass constructor already read from android:text, or to
        // an empty string when there is none.
        firstText = first != null ? first : (getText() == null ? "" : getText().toString());
        firstTextSize = a.getDimensionPixelSize(R.styleable.TwoSizeTextView_firstTextSize, (int) getTextSize());
        // Pixel sizes are truncated to int; for example a 42 px text size gives a first size of 42
        // and a second size of 63.
        secondTextSize = a.getDimensionPixelSize(R.styleable.TwoSizeTextView_secondTextSize, (int) (getTextSize() * 1.5f));
        secondText = a.getString(R.styleable.TwoSizeTextView_secondText);
        a.recycle();
        render();
    }

    public void setSecondText(String text) {
        secondText = text;
        render();
    }

    public String getSecondText() {
        return secondText;
    }

    private void render() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(firstText);
        // EXCLUSIVE_EXCLUSIVE keeps the first size from spreading onto the second part appended
        // next; an empty first text gives a zero-length span.
        builder.setSpan(new AbsoluteSizeSpan(firstTextSize), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (secondText != null && !secondText.isEmpty()) {
            int start = builder.length();
            builder.append(secondText);
            builder.setSpan(new AbsoluteSizeSpan(secondTextSize), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }
}
