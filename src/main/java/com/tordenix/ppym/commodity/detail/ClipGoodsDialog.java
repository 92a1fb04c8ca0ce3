/*
 * Shows one product card from a serialized entry in its arguments: image, title, shop, platform
 * logo, prices, sales, and optional coupon and earnings badges. It offers two buttons. One opens
 * the product detail. The other opens link conversion and appears only for logged-in users for
 * whom isRiceBaby is false. Either button dismisses the dialog, and so does onStop.
 */
package com.tordenix.ppym.commodity.detail;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.commodity.databinding.ClipGoodsDialogBinding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.marketing.MarketingRouteApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.ParseUtil;

@Service(path = "/commodity/clipGoodsDialog")
public class ClipGoodsDialog extends BaseDialog<ClipGoodsDialogBinding> implements IService {

    /**
     * Looked up once when the dialog object is created and used only to decide whether the link
     * conversion button shows.
     */
    private UserService userService = Spa.getService(UserService.class);
    @Override
    protected Class<ClipGoodsDialogBinding> viewBindingClass() {
        return ClipGoodsDialogBinding.class;
    }

    /**
     * Dismissing on stop means the dialog is gone once it stops, rather than still showing when
     * the screen comes back.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismiss();
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, ClipGoodsDialogBinding binding) {
        // Without arguments there is no product to show, so the dialog closes at once.
        Bundle data = getArguments();
        if (data == null) {
            dismiss();
            return;
        }
        // The caller must put a BaseCommodityItemEntry under the key "data"; the cast and every
        // call below rely on it.
        BaseCommodityItemEntry entry = (BaseCommodityItemEntry) data.getSerializable("data");

        Glide.with(getContext()).load(entry.getMainPicUrl()).into(binding.image);

        ViewUtil.setText(binding.title, entry.getItemTitle());
        ViewUtil.setText(binding.shopName, entry.getShopName());

        CommodityViewUtil.setPlatformLogoByPlatform(binding.logo, entry.getPlatform());

        ViewUtil.setAmount(binding.endPrice, entry.getItemEndPrice());
        // Adds the strike-through flag with a bitwise OR so the paint's other flags are kept.
        binding.originPrice.getPaint().setFlags(binding.originPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The suffix is appended to the raw price string, so a price of "39.9" is passed as "39.9
        // 原价" with the "¥" prefix.
        ViewUtil.setAmount(binding.originPrice, "¥", entry.getItemPrice() + " 原价");

        ViewUtil.setText(binding.sales, entry.getItemSale());

        CouponInfo coupon = entry.getCoupon();
        // The coupon badge shows only when a coupon exists, its price parses above zero and its
        // status is 1. For example, price "5" with status 1 shows "¥5", while price "0", or any
        // status other than 1, hides the badge.
        if (coupon != null && !(ParseUtil.parseFloat(coupon.getCouponPrice()) <= 0) && coupon.getStatus() == 1) {
            binding.coupon.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(binding.coupon, "¥", coupon.getCouponPrice());
            ViewUtil.setText(binding.endPriceText, "专享价 ¥");
        } else {
            binding.coupon.setVisibility(View.GONE);
            ViewUtil.setText(binding.endPriceText, "专享价 ¥");
        }

        // The earnings badge needs a non-empty commission that parses above zero; for example
        // "1.2" shows "最高赚 ¥1.2", while "" or "0" hides it.
        if (!TextUtils.isEmpty(entry.getCommission()) && !(ParseUtil.parseFloat(entry.getCommission()) <= 0)) {
            binding.save.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(binding.save, "最高赚 ¥", entry.getCommission());
        } else {
            binding.save.setVisibility(View.GONE);
        }

        // Logged-out users, and users for whom isRiceBaby is true, never see the link conversion
        // button.
        if (userService.hasLogin()) {
            if (!userService.isRiceBaby()) {
                binding.linkConvert.setVisibility(View.VISIBLE);
            } else {
                binding.linkConvert.setVisibility(View.GONE);
            }
        } else {
            binding.linkConvert.setVisibility(View.GONE);
        }

        // Passes the entry's item id, platform, goods sign and zsDuoId to the detail route, then
        // closes the dialog.
        binding.detail.setOnClickListener(v -> {
            SpRouter.getService(CommodityRouterApi.class).startCommodityDetail(entry.getItemId(),entry.getPlatform(),entry.getGoodsSign(),entry.getZsDuoId());
            dismiss();
        });

        binding.linkConvert.setOnClickListener(view -> {
            SpRouter.getService(MarketingRouteApi.class).startLinkConvert();
            dismiss();
        });

    }


    /**
     * Returns true so the base dialog's close control is made visible.
     */
    @Override
    protected boolean closeVisible() {
        return true;
    }
}
