package com.tordenix.ppym.base.advert;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.utils.UIUtil;

/**
 * Applies the attributes every advert component carries (background, margins) to its row.
 */
public class AdvertUtil {
    private static final int CORNER_RADIUS_DP = 10;

    /**
     * Background of the row root: the component's bgColor on a rounded shape; no background when the
     * colour is empty or not a colour.
     */
    public static void setupCommonAttrs(ViewBinding binding, AdvertComponent<?> component) {
        if (binding == null || component == null) {
            return;
        }
        View root = binding.getRoot();
        String bgColor = component.getBgColor();
        if (TextUtils.isEmpty(bgColor)) {
            root.setBackground(null);
            return;
        }
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(bgColor));
            drawable.setCornerRadius(UIUtil.dp2px(CORNER_RADIUS_DP));
            root.setBackground(drawable);
        } catch (IllegalArgumentException e) {
            root.setBackground(null);
        }
    }

    /**
     * Component margins (dp) onto the vlayout helper of the row.
     */
    public static void setupComponentMargin(MarginLayoutHelper helper, AdvertComponent<?> component) {
        if (helper == null || component == null) {
            return;
        }
        helper.setMargin(UIUtil.dp2px(component.getLeftMargin()),
                UIUtil.dp2px(component.getTopMargin()),
                UIUtil.dp2px(component.getRightMargin()),
                UIUtil.dp2px(component.getBottomMargin()));
    }
}
