/*
 * Maps an order's platform code, plus a sub-type for "SELF", to a logo drawable and a display
 * label, and writes both into the given views. The codes match the keys of the shop-type filter in
 * Constant.
 */
package com.tordenix.ppym.order.utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.tordenix.ppym.order.R;

public class OrderBusinessUtil {
    public static void setPlatformByType(ImageView iconView, TextView platformNameView, String platform, String subType) {
        // Defaults used when nothing matches: an unknown or null platform reaches the views with
        // icon id 0 and an empty name.
        int iconId = 0;
        String platformName = "";
        if ("TB".equals(platform)) {
            iconId = R.drawable.ic_tb_logo;
            platformName = "淘宝商品";
        } else if ("TMALL".equals(platform)) {
            iconId = R.drawable.ic_tm_logo;
            platformName = "天猫商品";
        } else if ("PDD".equals(platform)) {
            iconId = R.drawable.ic_pdd_logo;
            platformName = "拼多多商品";
        } else if ("JD".equals(platform)) {
            iconId = R.drawable.ic_jd_logo;
            platformName = "京东商品";
        } else if ("MEI_TUAN".equals(platform)) {
            iconId = R.drawable.ic_mt_logo;
            platformName = "美团商品";
        } else if ("ELM".equals(platform)) {
            iconId = R.drawable.ic_elm_logo;
            platformName = "饿了么商品";
        } else if ("SELF".equals(platform)) {
            // For SELF the sub-type picks a recharge kind, e.g. "OIL_CARD" gives the oil-card icon
            // and label; any other or null sub-type falls back to the B shop icon and label.
            if ("PHONE".equals(subType)) {
                iconId = R.drawable.ic_recharge_telephone;
                platformName = "话费充值";
            } else if ("OIL_CARD".equals(subType)) {
                iconId = R.drawable.ic_recharge_oil;
                platformName = "加油卡充值";
            } else if ("PHONE_FLOW".equals(subType)) {
                iconId = R.drawable.ic_recharge_flow;
                platformName = "流量充值";
            } else {
                iconId = R.drawable.ic_b_small_square;
                platformName = "B店商品";
            }
        }

        iconView.setImageResource(iconId);
        platformNameView.setText(platformName);
    }
}
