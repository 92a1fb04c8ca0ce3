/*
 * Binds a commodity row layout to twelve typed fields: prices, coupon area, sales and saving
 * texts, shop details, title and image. inflate builds the row and passes its root to bind; bind
 * searches the twelve ids in field order and throws at the first that is absent, so the
 * constructor only ever receives found views. The root and the coupon container are both
 * ConstraintLayouts, and the image uses RoundImageView rather than a plain ImageView.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

/**
 * Binds R.layout.adapter_commodity_activity_list_item, a commodity row of the activity pages.
 */
public final class AdapterCommodityActivityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayout kept as the view itself; no nested binding is created for it.
   */
  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final TextView couponRight;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final TextView endPriceText;

  /**
   * RoundImageView from the shared widgets package; a view of another class under R.id.image would
   * fail with ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvSalesNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  private AdapterCommodityActivityListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout couponContainer, @NonNull TextView couponRight, @NonNull TextView endPrice, @NonNull TextView endPriceText, @NonNull RoundImageView image, @NonNull ImageView ivShopIcon, @NonNull TextView originPrice, @NonNull TextView tvCoupon, @NonNull TextView tvSalesNum, @NonNull TextView tvSave, @NonNull TextView tvShopName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.couponContainer = couponContainer;
    this.couponRight = couponRight;
    this.endPrice = endPrice;
    this.endPriceText = endPriceText;
    this.image = image;
    this.ivShopIcon = ivShopIcon;
    this.originPrice = originPrice;
    this.tvCoupon = tvCoupon;
    this.tvSalesNum = tvSalesNum;
    this.tvSave = tvSave;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommodityActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommodityActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here with attachToParent false gives the row parent-based layout params
    // while leaving it unattached.
    View root = inflater.inflate(R.layout.adapter_commodity_activity_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommodityActivityListItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the search in progress; twelve searches run in field order and the
    // first null leaves its name here. If only R.id.tv_shop_name is missing, ten searches succeed,
    // the eleventh breaks, and the message ends in tvShopName.
    String missingId;
    missingId: {
      missingId = "couponContainer";
      ConstraintLayout couponContainer = rootView.findViewById(R.id.coupon_container);
      if (couponContainer == null) {
        break missingId;
      }

      missingId = "couponRight";
      TextView couponRight = rootView.findViewById(R.id.coupon_right);
      if (couponRight == null) {
        break missingId;
      }

      missingId = "endPrice";
      TextView endPrice = rootView.findViewById(R.id.end_price);
      if (endPrice == null) {
        break missingId;
      }

      missingId = "endPriceText";
      TextView endPriceText = rootView.findViewById(R.id.end_price_text);
      if (endPriceText == null) {
        break missingId;
      }

      missingId = "image";
      RoundImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "ivShopIcon";
      ImageView ivShopIcon = rootView.findViewById(R.id.iv_shop_icon);
      if (ivShopIcon == null) {
        break missingId;
      }

      missingId = "originPrice";
      TextView originPrice = rootView.findViewById(R.id.origin_price);
      if (originPrice == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvSalesNum";
      TextView tvSalesNum = rootView.findViewById(R.id.tv_sales_num);
      if (tvSalesNum == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root is cast to ConstraintLayout.
      return new AdapterCommodityActivityListItemBinding((ConstraintLayout) rootView, couponContainer, couponRight, endPrice, endPriceText, image, ivShopIcon, originPrice, tvCoupon, tvSalesNum, tvSave, tvShopName, tvTitle);
    }
    // Only the breaks lead here; the exception signals a missing view, not a dereferenced null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
