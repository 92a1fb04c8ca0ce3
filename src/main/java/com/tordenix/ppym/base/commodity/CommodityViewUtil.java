/*
 * Maps commodity values to drawables and colours: platform or shop type strings to logo icons,
 * score values to score icons and colours, and a favourite flag to its icon. Each method is a
 * stateless static lookup that falls back to a default for unmatched input.
 */
package com.tordenix.ppym.base.commodity;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.tordenix.ppym.base.R;

public class CommodityViewUtil {
    /**
     * Comparisons call equals on the constants, so a null platform falls through to the default
     * image. PPXX gets the small square icon.
     */
    public static void setPlatformLogoByPlatform(ImageView imageView, String platform) {
        if (Constant.PLATFORM_PDD.equals(platform)) {
            imageView.setImageResource(R.drawable.ic_pdd_logo);
        } else if (Constant.PLATFORM_TB.equals(platform)) {
            imageView.setImageResource(R.drawable.ic_tb_logo);
        }else if (Constant.PLATFORM_XX.equals(platform)) {
            imageView.setImageResource(R.drawable.ic_b_small_square);
        }else if (Constant.PLATFORM_JD.equals(platform)) {
            imageView.setImageResource(R.drawable.ic_jd_logo);
        }else {
            imageView.setImageResource(R.drawable.ic_default_image);
        }
    }

    /**
     * Unlike the platform lookup, this one knows TMALL, while MEI_TUAN, ELM, SELF and null get the
     * default image.
     */
    public static void setPlatformLogoByShopType(ImageView imageView, String shopType) {
        if (Constant.SHOP_TYPE_PDD.equals(shopType)) {
            imageView.setImageResource(R.drawable.ic_pdd_logo);
        } else if (Constant.SHOP_TYPE_TB.equals(shopType)) {
            imageView.setImageResource(R.drawable.ic_tb_logo);
        } else if (Constant.SHOP_TYPE_TMALL.equals(shopType)) {
            imageView.setImageResource(R.drawable.ic_tm_logo);
        }else if (Constant.SHOP_TYPE_JD.equals(shopType)) {
            imageView.setImageResource(R.drawable.ic_jd_logo);
        }else {
            imageView.setImageResource(R.drawable.ic_default_image);
        }
    }

    /**
     * Returns a drawable id: -1 or 低 gives the low icon, and 0 or 平 gives the middle icon.
     * Anything else, including null or 1, gives the high icon.
     */
    public static int getScoreLevel(String score) {
        if ("-1".equals(score) || "低".equals(score)) {
            return R.drawable.ic_score_low;
        } else if ("0".equals(score) || "平".equals(score)) {
            return R.drawable.ic_score_middle;
        }
        return R.drawable.ic_score_high;
    }

    /**
     * Numeric counterpart of getScoreLevel: negative scores give the low colour, zero the middle
     * one and positive scores the high one; for example, -3 gives low.
     */
    public static int getScoreLevelColor(Context context, int score) {
        Resources resources = context.getResources();
        if (score < 0) {
            return resources.getColor(R.color.score_low);
        } else if (score == 0) {
            return resources.getColor(R.color.score_middle);
        }
        return resources.getColor(R.color.score_high);
    }

    public static int getFavoriteResId(boolean isFavorite) {
        return isFavorite ? R.drawable.ic_favorite_check : R.drawable.ic_favorite;
    }
}
