package com.tordenix.ppym.base.utils;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Null-safe text setters for business values (texts, counts, money amounts) as the server sends
 * them.
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * A null text shows as empty.
     */
    public static void setText(TextView textView, CharSequence text) {
        if (textView == null) {
            return;
        }
        textView.setText(text == null ? "" : text);
    }

    /**
     * The string resource formatted with args.
     */
    public static void setText(TextView textView, @StringRes int format, Object... args) {
        if (textView == null) {
            return;
        }
        textView.setText(textView.getContext().getString(format, args));
    }

    /**
     * prefix + value + suffix; an empty value is replaced by emptyText, e.g. ("手机号：", null, "",
     * "暂无") shows "手机号：暂无".
     */
    public static void setText(TextView textView, String prefix, String value, String suffix, String emptyText) {
        if (textView == null) {
            return;
        }
        String shown = TextUtils.isEmpty(value) ? emptyText : value;
        textView.setText(nonNull(prefix) + nonNull(shown) + nonNull(suffix));
    }

    /**
     * A count; an empty one shows 0.
     */
    public static void setNumber(TextView textView, String number) {
        if (textView == null) {
            return;
        }
        textView.setText(TextUtils.isEmpty(number) ? "0" : number.trim());
    }

    public static void setNumber(TextView textView, int number) {
        setNumber(textView, String.valueOf(number));
    }

    /**
     * A money amount; an empty one shows 0.
     */
    public static void setAmount(TextView textView, String amount) {
        setAmount(textView, "", amount, "");
    }

    public static void setAmount(TextView textView, String prefix, String amount) {
        setAmount(textView, prefix, amount, "");
    }

    public static void setAmount(TextView textView, String prefix, String amount, String suffix) {
        if (textView == null) {
            return;
        }
        String value = TextUtils.isEmpty(amount) ? "0" : amount.trim();
        textView.setText(nonNull(prefix) + value + nonNull(suffix));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
