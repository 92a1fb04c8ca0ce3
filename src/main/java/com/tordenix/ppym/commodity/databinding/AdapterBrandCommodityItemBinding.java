/*
 * Holds typed references to the views of the adapter_brand_commodity_item layout, whose root is a
 * ConstraintLayout. inflate inflates that layout and forwards the root to bind. bind checks eight
 * child views in order and either builds the binding through the private constructor or throws
 * naming the first one absent.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterBrandCommodityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imageBg and topBg are plain Views, so their lookups accept any view class that carries those
   * ids.
   */
  @NonNull
  public final View imageBg;

  /**
   * The view under iv_main must be a RoundImageView; a different class there makes bind throw
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final RoundImageView ivMain;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTitle;

  private AdapterBrandCommodityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageBg, @NonNull RoundImageView ivMain, @NonNull View topBg,
      @NonNull TextView tvCommission, @NonNull TextView tvCoupon, @NonNull TextView tvEndPrice,
      @NonNull TextView tvRmb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.ivMain = ivMain;
    this.topBg = topBg;
    this.tvCommission = tvCommission;
    this.tvCoupon = tvCoupon;
    this.tvEndPrice = tvEndPrice;
    this.tvRmb = tvRmb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the layout attributes
   * on the root element are dropped.
   */
  @NonNull
  public static AdapterBrandCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes become params suited to parent
    // without attaching it; the returned view is the layout root bind expects.
    View root = inflater.inflate(R.layout.adapter_brand_commodity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandCommodityItemBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    String missingId;
    // Lookups run in field order, and the first null breaks to the throw below.
    missingId: {
      missingId = "imageBg";
      View imageBg = rootView.findViewById(R.id.image_bg);
      if (imageBg == null) {
        break missingId;
      }

      missingId = "ivMain";
      RoundImageView ivMain = rootView.findViewById(R.id.iv_main);
      if (ivMain == null) {
        break missingId;
      }

      missingId = "topBg";
      View topBg = rootView.findViewById(R.id.top_bg);
      if (topBg == null) {
        break missingId;
      }

      missingId = "tvCommission";
      TextView tvCommission = rootView.findViewById(R.id.tv_commission);
      if (tvCommission == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvEndPrice";
      TextView tvEndPrice = rootView.findViewById(R.id.tv_end_price);
      if (tvEndPrice == null) {
        break missingId;
      }

      missingId = "tvRmb";
      TextView tvRmb = rootView.findViewById(R.id.tv_rmb);
      if (tvRmb == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AdapterBrandCommodityItemBinding((ConstraintLayout) rootView, imageBg, ivMain,
          topBg, tvCommission, tvCoupon, tvEndPrice, tvRmb, tvTitle);
    }
    // Example: if iv_main is absent, imageBg passes, missingId becomes ivMain and the exception
    // message ends in ivMain.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
