/*
 * Gives typed references to the views of the adapter_issue_rankings_commodity_item layout. Both
 * inflate overloads create the tree and pass its root to bind, which looks up thirteen child views
 * by ID in order. The first missing view ends the search with a NullPointerException naming it,
 * and a full set goes to the private constructor. All fields are final, so the binding is fixed
 * once bind returns.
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

public final class AdapterIssueRankingsCommodityItemBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are filled once by the constructor with views that bind has confirmed exist, so
   * none is null while the binding is in use.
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
  public final RoundImageView image;

  @NonNull
  public final ImageView ivShopIcon;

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

  @NonNull
  public final TextView tvTop;

  /**
   * Reached only from bind; the argument order must match the call there, since several arguments
   * are same-typed TextViews.
   */
  private AdapterIssueRankingsCommodityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponContainer, @NonNull View couponD,
      @NonNull TextView couponRight, @NonNull TextView endPrice, @NonNull TextView endPriceText,
      @NonNull RoundImageView image, @NonNull ImageView ivShopIcon, @NonNull TextView tvCoupon,
      @NonNull TextView tvSalesNum, @NonNull TextView tvSave, @NonNull TextView tvShopName,
      @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.couponContainer = couponContainer;
    this.couponD = couponD;
    this.couponRight = couponRight;
    this.endPrice = endPrice;
    this.endPriceText = endPriceText;
    this.image = image;
    this.ivShopIcon = ivShopIcon;
    this.tvCoupon = tvCoupon;
    this.tvSalesNum = tvSalesNum;
    this.tvSave = tvSave;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root's layout_ attributes unresolved until the caller
   * adds the view somewhere.
   */
  @NonNull
  public static AdapterIssueRankingsCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIssueRankingsCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; false keeps
    // it from attaching, so the returned view is the item root.
    View root = inflater.inflate(R.layout.adapter_issue_rankings_commodity_item, parent, false);
    // A true flag makes this call addView on parent, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIssueRankingsCommodityItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Each failed lookup breaks out of this block to the throw, so later views are not searched
    // and the return is reached only when none is missing.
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

      missingId = "tvTop";
      TextView tvTop = rootView.findViewById(R.id.tv_top);
      if (tvTop == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout; another root type fails here with
      // ClassCastException.
      return new AdapterIssueRankingsCommodityItemBinding((ConstraintLayout) rootView, couponContainer,
          couponD, couponRight, endPrice, endPriceText, image, ivShopIcon, tvCoupon, tvSalesNum,
          tvSave, tvShopName, tvTitle, tvTop);
    }
    // Names the field, not the ID: with only R.id.tv_top absent, twelve lookups succeed and the
    // message reads "Missing required view with ID: tvTop".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
