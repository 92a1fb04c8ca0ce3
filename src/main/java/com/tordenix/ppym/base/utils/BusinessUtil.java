/*
 * Restyles TabLayout tab titles by rebuilding each title as a SpannableString over its whole
 * length. setTabBold adds a bold or normal StyleSpan, and setTabStyle adds the same span plus an
 * absolute pixel size converted from sp.
 */
package com.tordenix.ppym.base.utils;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import com.google.android.material.tabs.TabLayout;

/**
 * Shared look of the app's tab bars.
 */
public final class BusinessUtil {

    private BusinessUtil() {
    }

    /**
     * Bold title for the selected tab, normal for the others.
     */
    public static void setTabBold(TabLayout.Tab tab, boolean bold) {
        // A tab without a title is left as it is.
        if (tab == null || tab.getText() == null) {
            return;
        }
        // toString drops any spans already on the title, so each call starts from plain text and
        // styles never stack; passing false is what removes an earlier bold.
        String text = tab.getText().toString();
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new StyleSpan(bold ? Typeface.BOLD : Typeface.NORMAL), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(ss);
    }

    /**
     * Bold when selected, normal otherwise, at textSizeSp.
     */
    public static void setTabStyle(TabLayout.Tab tab, boolean selected, int textSizeSp) {
        if (tab == null || tab.getText() == null) {
            return;
        }
        String text = tab.getText().toString();
        SpannableString ss = new SpannableString(text);
        // Converted with the system display metrics and rounded, because AbsoluteSizeSpan(int)
        // takes pixels; e.g. 14sp at density 3.0 and font scale 1.0 gives 42px.
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, Resources.getSystem().getDisplayMetrics()));
        ss.setSpan(new StyleSpan(selected ? Typeface.BOLD : Typeface.NORMAL), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(size), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(ss);
    }
}
