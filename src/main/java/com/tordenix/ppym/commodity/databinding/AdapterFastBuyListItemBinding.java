/*
 * Gives typed references to the views of the adapter_fast_buy_list_item layout so callers reach
 * each child without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds the nineteen child views by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Only when every lookup succeeds does
 * bind call the private constructor, and the resulting object never changes afterwards.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterFastBuyListItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind has already
   * null-checked, so it stays non-null for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final View couponD;

  @NonNull
  public final TextView couponRight;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final TextView endPriceText;

  @NonNull
  public final ConstraintLayout fastBuy;

  @NonNull
  public final TextView fastBuyText;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  /**
   * Typed as CheckedTextView, so a view with the remind ID of an unrelated class makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CheckedTextView remind;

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

  /**
   * Private, so instances come only from bind; the arguments follow field order, and the call in
   * bind must list them in that same order.
   */
  private AdapterFastBuyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponContainer, @NonNull View couponD,
      @NonNull TextView couponRight, @NonNull TextView endPrice, @NonNull TextView endPriceText,
      @NonNull ConstraintLayout fastBuy, @NonNull TextView fastBuyText, @NonNull RoundImageView image,
      @NonNull ImageView ivLabel, @NonNull ImageView ivShopIcon, @NonNull TextView originPrice,
      @NonNull ProgressBar progress, @NonNull TextView progressText,
      @NonNull CheckedTextView remind, @NonNull TextView tvCoupon, @NonNull TextView tvSalesNum,
      @NonNull TextView tvSave, @NonNull TextView tvShopName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.couponContainer = couponContainer;
    this.couponD = couponD;
    this.couponRight = couponRight;
    this.endPrice = endPrice;
    this.endPriceText = endPriceText;
    this.fastBuy = fastBuy;
    this.fastBuyText = fastBuyText;
    this.image = image;
    this.ivLabel = ivLabel;
    this.ivShopIcon = ivShopIcon;
    this.originPrice = originPrice;
    this.progress = progress;
    this.progressText = progressText;
    this.remind = remind;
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

  /**
   * With no parent, the inflater cannot resolve the root's layout_ attributes against a container,
   * and the caller attaches the view itself.
   */
  @NonNull
  public static AdapterFastBuyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFastBuyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout parameters for that container, while false
    // stops it attaching, so the call returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_fast_buy_list_item, parent, false);
    // Attachment is done here instead, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFastBuyListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Labelled block: any failed lookup breaks to the throw below and skips the remaining lookups,
    // so only a run where all nineteen succeed reaches the return.
    missingId: {
      missingId = "couponContainer";
      ConstraintLayout couponContainer = rootView.findViewById(R.id.coupon_container);
      if (couponContainer == null) {
        break missingId;
      }

      missingId = "couponD";
      View couponD = rootView.findViewById(R.id.coupon_d);
      if (couponD == null) {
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

      missingId = "fastBuy";
      ConstraintLayout fastBuy = rootView.findViewById(R.id.fast_buy);
      if (fastBuy == null) {
        break missingId;
      }

      missingId = "fastBuyText";
      TextView fastBuyText = rootView.findViewById(R.id.fast_buy_text);
      if (fastBuyText == null) {
        break missingId;
      }

      missingId = "image";
      RoundImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "ivLabel";
      ImageView ivLabel = rootView.findViewById(R.id.iv_label);
      if (ivLabel == null) {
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

      missingId = "progress";
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "progressText";
      TextView progressText = rootView.findViewById(R.id.progress_text);
      if (progressText == null) {
        break missingId;
      }

      missingId = "remind";
      CheckedTextView remind = rootView.findViewById(R.id.remind);
      if (remind == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new AdapterFastBuyListItemBinding((ConstraintLayout) rootView, couponContainer,
          couponD, couponRight, endPrice, endPriceText, fastBuy, fastBuyText, image, ivLabel,
          ivShopIcon, originPrice, progress, progressText, remind, tvCoupon, tvSalesNum, tvSave,
          tvShopName, tvTitle);
    }
    // The message holds the Java field name, not the resource name: a layout lacking
    // R.id.coupon_right gives "Missing required view with ID: couponRight". If coupon_container
    // were also absent, only couponContainer would be named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
