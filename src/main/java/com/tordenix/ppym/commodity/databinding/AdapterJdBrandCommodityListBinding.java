/*
 * Gives typed references to the six child views of the adapter_jd_brand_commodity_list layout.
 * inflate creates the layout and passes its root to bind, which looks up each view by ID. bind
 * throws a NullPointerException naming the first view that is absent, and otherwise builds an
 * immutable binding via the private constructor.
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

public final class AdapterJdBrandCommodityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivMain;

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

  /**
   * Called only by bind; the five TextView arguments must keep the same order as in that call.
   */
  private AdapterJdBrandCommodityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivMain, @NonNull TextView tvCommission, @NonNull TextView tvCoupon,
      @NonNull TextView tvEndPrice, @NonNull TextView tvRmb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMain = ivMain;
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

  @NonNull
  public static AdapterJdBrandCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJdBrandCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout parameters for that container without attaching,
    // so the item root comes back; true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_jd_brand_commodity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJdBrandCommodityListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Any null lookup breaks to the throw and leaves the later IDs unsearched.
    missingId: {
      missingId = "ivMain";
      RoundImageView ivMain = rootView.findViewById(R.id.iv_main);
      if (ivMain == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterJdBrandCommodityListBinding((ConstraintLayout) rootView, ivMain,
          tvCommission, tvCoupon, tvEndPrice, tvRmb, tvTitle);
    }
    // For example, a layout lacking R.id.tv_rmb, after the first four lookups succeed, yields
    // "Missing required view with ID: tvRmb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
