/*
 * Binds a sub-item row of the order list, a ConstraintLayout containing a RoundImageView and seven
 * text views. The inflate overloads build the view tree and delegate to bind, which finds the
 * eight children by id in declaration order. When all are present, the private constructor stores
 * them in public final fields. Otherwise bind throws a NullPointerException naming the first
 * absent one. getRoot returns the ConstraintLayout for use as the row view.
 */
package com.tordenix.ppym.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.order.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterXxOrderListSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup returns this field typed as RoundImageView, so a view with the iv_commodity id but
   * of another class fails at the assignment with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCommodity;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, after all eight views were found.
   */
  private AdapterXxOrderListSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCommodity, @NonNull TextView tvNum,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvRmb, @NonNull TextView tvShare,
      @NonNull TextView tvSpecification, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCommodity = ivCommodity;
    this.tvNum = tvNum;
    this.tvOriginPrice = tvOriginPrice;
    this.tvRmb = tvRmb;
    this.tvShare = tvShare;
    this.tvSpecification = tvSpecification;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterXxOrderListSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterXxOrderListSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching is done separately below, so the
    // parent receives the view only when the flag is true.
    View root = inflater.inflate(R.layout.adapter_xx_order_list_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterXxOrderListSubItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingName;
    // Labeled block: each null lookup jumps straight to the throw, so later ids are not searched.
    // A layout missing only tv_share reports tvShare after the first four lookups succeed.
    missingId: {
      missingName = "ivCommodity";
      RoundImageView ivCommodity = rootView.findViewById(R.id.iv_commodity);
      if (ivCommodity == null) {
        break missingId;
      }

      missingName = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingName = "tvOriginPrice";
      TextView tvOriginPrice = rootView.findViewById(R.id.tv_origin_price);
      if (tvOriginPrice == null) {
        break missingId;
      }

      missingName = "tvRmb";
      TextView tvRmb = rootView.findViewById(R.id.tv_rmb);
      if (tvRmb == null) {
        break missingId;
      }

      missingName = "tvShare";
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      missingName = "tvSpecification";
      TextView tvSpecification = rootView.findViewById(R.id.tv_specification);
      if (tvSpecification == null) {
        break missingId;
      }

      missingName = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root class raises ClassCastException here.
      return new AdapterXxOrderListSubItemBinding((ConstraintLayout) rootView, ivCommodity, tvNum,
          tvOriginPrice, tvRmb, tvShare, tvSpecification, tvStatus, tvTitle);
    }
    // The text is the fixed prefix joined with the recorded field name, such as the prefix
    // followed by tvRmb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
