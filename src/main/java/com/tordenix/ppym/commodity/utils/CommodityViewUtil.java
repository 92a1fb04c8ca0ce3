/*
 * Maps platform codes, shop types, score levels and a favorite flag to drawable or color resources
 * for commodity views. The two logo methods set the ImageView directly. The other methods return a
 * drawable id or a resolved color for the caller to apply. Each method matches exact strings or a
 * sign and ends in a catch-all branch, so a null or unknown code takes that last branch instead of
 * failing.
 */
package com.tordenix.ppym.commodity.utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.tordenix.ppym.commodity.R;

public class CommodityViewUtil {
    /**
     * Codes are case-sensitive, so "pdd" or null shows the default image. "PPXX" shows the small
     * square drawable, not a brand logo.
     */
    public static void setPlatformLogoByPlatform(ImageView imageView, String fromPlatform) {
        if ("PDD".equals(fromPlatform)) {
            imageView.setImageResource(R.drawable.ic_pdd_logo);
        } else if ("TB".equals(fromPlatform)) {
            imageView.setImageResource(R.drawable.ic_tb_logo);
        } else if ("PPXX".equals(fromPlatform)) {
            imageView.setImageResource(R.drawable.ic_b_small_square);
        } else {
            imageView.setImageResource(R.drawable.ic_default_image);
        }
    }

    /**
     * Unlike the platform variant, this one recognizes "TMALL" and treats "PPXX" as unknown.
     */
    public static void setPlatformLogoByShopType(ImageView imageView, String shopType) {
        if ("PDD".equals(shopType)) {
            imageView.setImageResource(R.drawable.ic_pdd_logo);
        } else if ("TB".equals(shopType)) {
            imageView.setImageResource(R.drawable.ic_tb_logo);
        } else if ("TMALL".equals(shopType)) {
            imageView.setImageResource(R.drawable.ic_tm_logo);
        } else {
            imageView.setImageResource(R.drawable.ic_default_image);
        }
    }

    /**
     * Numeric and text levels share branches. Anything outside the four listed strings, including
     * null or "1", gets the high icon.
     */
    public static int getScoreLevel(String level) {
        if ("-1".equals(level) || "低".equals(level)) {
            return R.drawable.ic_score_low;
        } else if ("0".equals(level) || "平".equals(level)) {
            return R.drawable.ic_score_middle;
        } else {
            return R.drawable.ic_score_high;
        }
    }

    /**
     * Only the sign matters: -3 gives score_low, 0 gives score_middle and 7 gives score_high.
     */
    public static int getScoreLevelColor(Context context, int scoreSize) {
        Resources resources = context.getResources();
        if (scoreSize < 0) {
            return resources.getColor(R.color.score_low);
        } else if (scoreSize == 0) {
            return resources.getColor(R.color.score_middle);
        } else {
            return resources.getColor(R.color.score_high);
        }
    }

    public static int getFavoriteResId(boolean isFavorite) {
        if (isFavorite) {
            return R.drawable.ic_favorite_check;
        } else {
            return R.drawable.ic_favorite;
        }
    }
}
