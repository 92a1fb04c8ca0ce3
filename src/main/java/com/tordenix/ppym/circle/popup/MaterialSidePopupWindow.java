/*
 * Full-screen popup that expands from a target view. A background view sized to the target grows
 * 30-fold and fades, a close icon rotates in, and two text buttons slide up one after another with
 * an overshoot; each button closes the popup and starts material publishing through the router.
 * The constructor measures the target on screen, pins the background and side bar to it, and
 * builds the animators. showAtLocation starts the animators and dims the activity window, and
 * onDismiss restores the window alpha and cancels the animators that exist.
 */
package com.tordenix.ppym.circle.popup;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.services.routeapi.circle.CircleRouterApi;
import com.tordenix.ppym.utils.DeviceUtil;

public class MaterialSidePopupWindow extends PopupWindow {
    private static final float TRANSLUCENT = 0.5f;

    private static final float FULLY_OPAQUE = 1.0f;
    private ImageView ivClose;
    private TextView tvPromotionMaterial, tvGoodsMaterial,tvVerifyGoods;
    private boolean isSuperVip;
    private ObjectAnimator promoTranslateAnimator,promoAlphaAnimator, goodsTranslateAnimator,
            goodsAlphaAnimator, verifyAlphaAnimator, verifyTranslateAnimator,closeRotateAnimator,
            closeTranslateAnimator,bgScaleXAnimator,bgScaleYAnimator,bgAlphaAnimator;
    private Activity activity;
    private int previousStatusBarColor;
    private LinearLayout sideBar;
    private View waveAnimBgView;

    public MaterialSidePopupWindow(final Activity activity, View targetView) {
        super(activity);
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.material_side_popup, null);
        setContentView(contentView);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Tapping any part of the full-screen content, not only the close icon, dismisses the
        // popup.
        contentView.setOnClickListener((v) -> dismiss());
        ivClose = contentView.findViewById(R.id.iv_close_dialog);
        ivClose.setOnClickListener((v) -> dismiss());
        tvPromotionMaterial = contentView.findViewById(R.id.tv_promotion_material);
        tvGoodsMaterial = contentView.findViewById(R.id.tv_goods_material);
        sideBar = contentView.findViewById(R.id.ll_side_bar);
        waveAnimBgView = contentView.findViewById(R.id.animate_background);
        tvPromotionMaterial.setOnClickListener(v -> {
            dismiss();
            // Each button dismisses before routing, so the popup is gone when publishing starts.
            // The promotion button passes 2 and the goods button passes 1, each with a null second
            // argument.
            SpRouter.getService(CircleRouterApi.class).startPublishMaterial(2, null);
        });
        tvGoodsMaterial.setOnClickListener(v -> {
            dismiss();
            SpRouter.getService(CircleRouterApi.class).startPublishMaterial(1, null);
        });
        // getLocationOnScreen fills in the x and y of the target's top-left corner in screen
        // pixels, and the margins below are measured from the screen's right and bottom edges.
        int[] locationXY = new int[2];
        targetView.getLocationOnScreen(locationXY);

        //设置背景view的margin
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) waveAnimBgView.getLayoutParams();
        layoutParams.width = targetView.getWidth();
        layoutParams.height = targetView.getHeight();
        // rightMargin is the gap between the target's right edge and the screen's right edge; for
        // example, screen width 1080, target x 960 and width 100 give 1080 - 960 - 100 = 20.
        layoutParams.rightMargin = DeviceUtil.getScreenWidth(targetView.getContext()) - locationXY[0] - targetView.getWidth();
        // bottomMargin is the distance from the target's vertical centre to the screen bottom; for
        // example, screen height 1920, target y 1700 and height 100 give 1920 - 1700 - 50 = 170.
        layoutParams.bottomMargin = DeviceUtil.getScreenHeight(targetView.getContext()) - locationXY[1] - targetView.getHeight() / 2;
        waveAnimBgView.setLayoutParams(layoutParams);

        //设置side bar margin
        RelativeLayout.LayoutParams sideBarLayoutParams = (RelativeLayout.LayoutParams) sideBar.getLayoutParams();
        sideBarLayoutParams.rightMargin = DeviceUtil.getScreenWidth(targetView.getContext()) - locationXY[0] - targetView.getWidth();
        // The side bar's bottom margin is measured from a point a quarter of the target's height
        // below its bottom edge; with the same numbers, 1920 - 1700 - 25 - 100 = 95.
        sideBarLayoutParams.bottomMargin = DeviceUtil.getScreenHeight(targetView.getContext()) - locationXY[1] - targetView.getHeight() / 4 - targetView.getHeight();
        sideBar.setLayoutParams(sideBarLayoutParams);


        // The background grows from target size to 30 times in both axes over 300 ms, while its
        // alpha falls from 1 to 0.1 in 200 ms, so it has mostly faded before the scaling ends.
        bgScaleXAnimator = ObjectAnimator.ofFloat(waveAnimBgView, "ScaleX", 1f, 30f);
        bgScaleXAnimator.setDuration(300);
        bgScaleYAnimator = ObjectAnimator.ofFloat(waveAnimBgView, "ScaleY", 1f, 30f);
        bgScaleYAnimator.setDuration(300);
        bgAlphaAnimator = ObjectAnimator.ofFloat(waveAnimBgView, "alpha", 1f, 0.1f);
        bgAlphaAnimator.setDuration(200);

        //关闭按钮加载动画
        closeRotateAnimator = ObjectAnimator.ofFloat(ivClose, "rotation", 0, 135);
        closeRotateAnimator.setDuration(300);

        // The close icon slides down from one target height above its place while turning 135
        // degrees, and both moves take 300 ms.
        closeTranslateAnimator = ObjectAnimator.ofFloat(ivClose, "translationY", -targetView.getHeight(), 0);
        closeTranslateAnimator.setDuration(300);

        // The values 88, -64, 0 carry the button up past its place and back, an overshoot. The
        // goods button starts at 330 ms and the promotion button 100 ms later at 430 ms; each
        // fades in during its first 100 ms.
        goodsTranslateAnimator = ObjectAnimator.ofFloat(tvGoodsMaterial, "translationY", 88, -64, 0);
        goodsTranslateAnimator.setDuration(230);
        goodsTranslateAnimator.setStartDelay(330);
        goodsAlphaAnimator = ObjectAnimator.ofFloat(tvGoodsMaterial, "alpha", 0, 1);
        goodsAlphaAnimator.setDuration(100);
        goodsAlphaAnimator.setStartDelay(330);

        promoTranslateAnimator = ObjectAnimator.ofFloat(tvPromotionMaterial, "translationY", 88, -64, 0);
        promoTranslateAnimator.setDuration(230);
        promoTranslateAnimator.setStartDelay(430);
        promoAlphaAnimator = ObjectAnimator.ofFloat(tvPromotionMaterial, "alpha", 0, 1);
        promoAlphaAnimator.setDuration(100);
        promoAlphaAnimator.setStartDelay(430);
    }

    /**
     * Restores full window opacity, then cancels each animator that is non-null.
     */
    public void onDismiss() {
        setWindowAlpha(FULLY_OPAQUE);
        if (closeRotateAnimator != null) {
            closeRotateAnimator.cancel();
        }
        if (closeTranslateAnimator != null) {
            closeTranslateAnimator.cancel();
        }
        if (promoTranslateAnimator != null) {
            promoTranslateAnimator.cancel();
        }
        if (promoAlphaAnimator != null) {
            promoAlphaAnimator.cancel();
        }
        if (goodsTranslateAnimator != null) {
            goodsTranslateAnimator.cancel();
        }
        if (goodsAlphaAnimator != null) {
            goodsAlphaAnimator.cancel();
        }
        if (verifyTranslateAnimator != null) {
            verifyTranslateAnimator.cancel();
        }
        if (verifyAlphaAnimator != null) {
            verifyAlphaAnimator.cancel();
        }
        if (bgScaleXAnimator != null) {
            bgScaleXAnimator.cancel();
        }
        if (bgScaleYAnimator != null) {
            bgScaleYAnimator.cancel();
        }
        if (bgAlphaAnimator != null) {
            bgAlphaAnimator.cancel();
        }
    }

    @Override
    public void showAtLocation(final View parent, int gravity, final int x, int y) {
        // Both buttons are made transparent before the animators start, so they stay hidden
        // through their 330 and 430 ms start delays until their alpha animators run.
        tvGoodsMaterial.setAlpha(0);
        tvPromotionMaterial.setAlpha(0);

        closeRotateAnimator.start();
        closeTranslateAnimator.start();
        tvGoodsMaterial.setVisibility(View.VISIBLE);
        tvPromotionMaterial.setVisibility(View.VISIBLE);
        goodsTranslateAnimator.start();
        goodsAlphaAnimator.start();
        promoTranslateAnimator.start();
        promoAlphaAnimator.start();

        bgScaleXAnimator.start();
        bgScaleYAnimator.start();
        bgAlphaAnimator.start();

        // The activity window is dimmed to half opacity before the popup is shown, and onDismiss
        // sets it back to 1.
        setWindowAlpha(TRANSLUCENT);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Changes the alpha of the whole activity window, which dims everything behind the popup; it
     * does nothing when activity is null.
     */
    private void setWindowAlpha(float v) {
        if (activity != null) {
            WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
            wlBackground.alpha = v;
            activity.getWindow().setAttributes(wlBackground);
        }
    }
}
