/*
 * Builds an off-screen share card from the comp_share_image layout and renders it to a bitmap.
 * Callers fill it through the setters (main image, QR code, price text and platform), then call
 * createImage(), which measures, lays out and draws the view without a parent. setPlatformIcon
 * switches between the "TB" layout and the layout used for any other platform.
 */
package com.tordenix.ppym.commodity.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.utils.ParseUtil;

public class ShareMainImage extends RelativeLayout {
  private Context mContext;

  private LinearLayout llTitleContainer;
  private ImageView ivMain;
  // 营销标识
  private ImageView ivPlatform;
  // 标题
  private TextView tvTitle;
  // 价格
  private TextView tvEndPrice;
  // 原价格
  private TextView tvOriginPrice;
  // 二维码
  private ImageView ivQRCode;

  private LinearLayout llBottomContainer;
  private ConstraintLayout clCouponContainer;
  // 券
  private TextView tvCoupon;
  private ConstraintLayout clTbContainer;
  private ConstraintLayout clPddContainer;

  public ShareMainImage(Context context) {
    super(context);
    init(context);
  }

  public ShareMainImage(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    this.mContext = context;

    View view = LayoutInflater.from(context).inflate(R.layout.comp_share_image, this, true);

    llTitleContainer = view.findViewById(R.id.title_container);

    ivMain = view.findViewById(R.id.iv_main);
    ivPlatform = view.findViewById(R.id.iv_platform);
    tvTitle = view.findViewById(R.id.tv_title);
    tvEndPrice = view.findViewById(R.id.tv_end_price);
    tvOriginPrice = view.findViewById(R.id.tv_origin_price);
    // ORs in the strike-through flag so the original price keeps its existing paint flags and
    // shows crossed out.
    tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    ivQRCode = view.findViewById(R.id.iv_qr_code);

    llBottomContainer = view.findViewById(R.id.bottom_container);

    clCouponContainer = view.findViewById(R.id.coupon_container);
    tvCoupon = view.findViewById(R.id.tv_coupon);
    clTbContainer = view.findViewById(R.id.ll_tb_container);
    clPddContainer = view.findViewById(R.id.ll_pdd_container);
  }

  public Bitmap createImage() {
    // UNSPECIFIED specs let the layout report its natural content size, since the view is never
    // attached to a window or parent.
    measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    int measuredWidth = getMeasuredWidth();
    int measuredHeight = getMeasuredHeight();
    layout(0, 0, measuredWidth, measuredHeight);

    // The bitmap matches the measured size; a zero width or height makes Bitmap.createBitmap throw
    // IllegalArgumentException.
    Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.TRANSPARENT);
    draw(canvas);

    return bitmap;
  }

  public void setMainImage(String url) {
    // Glide loads asynchronously, so the picture is in the rendered bitmap only if the load has
    // finished before createImage() is called.
    Glide.with(this).load(url).into(ivMain);
  }

  public void setQRCode(Bitmap qrCode) {
    ivQRCode.setImageBitmap(qrCode);
  }

  public void setCommodityInfo(String title, String endPrice, String originPrice, String couponAmount) {
    // The leading spaces indent the first line of the title.
    tvTitle.setText("       " + title);
    ViewUtil.setAmount(tvEndPrice, endPrice);
    ViewUtil.setAmount(tvOriginPrice, "\u00a5", originPrice);

    // A coupon amount that parses to zero or less hides the whole coupon container; otherwise the
    // amount is shown.
    if (ParseUtil.parseFloat(couponAmount) <= 0) {
      clCouponContainer.setVisibility(GONE);
    } else {
      ViewUtil.setAmount(tvCoupon, "\u00a5", couponAmount);
    }
  }

  public void setPlatformIcon(String platform) {
    // Only the exact string "TB" takes this branch; any other value, including null, shows the
    // other container with a transparent bottom background and no title row.
    if ("TB".equals(platform)) {
      llBottomContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.background_page));
      llTitleContainer.setVisibility(VISIBLE);
      clTbContainer.setVisibility(VISIBLE);
      clPddContainer.setVisibility(GONE);
    } else {
      llBottomContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
      llTitleContainer.setVisibility(GONE);
      clTbContainer.setVisibility(GONE);
      clPddContainer.setVisibility(VISIBLE);
    }
    CommodityViewUtil.setPlatformLogoByPlatform(ivPlatform, platform);
  }
}
