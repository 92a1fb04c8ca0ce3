/*
 * Binds the layout_circle_item_goods layout: a RelativeLayout root and seven views found by ID,
 * two of them TwoSizeTextView and one RoundImageView from the project's widget package. Both
 * inflate overloads pass the new tree to bind. bind searches each ID in field order and either
 * constructs the binding or throws, naming the first missing view. The fields are final and never
 * reassigned after construction.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.TwoSizeTextView;

/**
 * A view Binding.
 */
public final class LayoutCircleItemGoodsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commodityShopType;

  @NonNull
  public final TwoSizeTextView findCircleItemGoodsCouponPrice;

  @NonNull
  public final TwoSizeTextView findCircleItemGoodsEndPrice;

  @NonNull
  public final RoundImageView findCircleItemGoodsImage;

  @NonNull
  public final TextView findCircleItemGoodsName;

  @NonNull
  public final LinearLayout findCircleItemGoodsShare;

  @NonNull
  public final RelativeLayout rlGoodsInfo;

  /**
   * Only bind calls this. The two TwoSizeTextView arguments share a type, so swapping them would
   * compile and silently bind each field to the other's view.
   */
  private LayoutCircleItemGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commodityShopType,
      @NonNull TwoSizeTextView findCircleItemGoodsCouponPrice,
      @NonNull TwoSizeTextView findCircleItemGoodsEndPrice,
      @NonNull RoundImageView findCircleItemGoodsImage, @NonNull TextView findCircleItemGoodsName,
      @NonNull LinearLayout findCircleItemGoodsShare, @NonNull RelativeLayout rlGoodsInfo) {
    this.rootView = rootView;
    this.commodityShopType = commodityShopType;
    this.findCircleItemGoodsCouponPrice = findCircleItemGoodsCouponPrice;
    this.findCircleItemGoodsEndPrice = findCircleItemGoodsEndPrice;
    this.findCircleItemGoodsImage = findCircleItemGoodsImage;
    this.findCircleItemGoodsName = findCircleItemGoodsName;
    this.findCircleItemGoodsShare = findCircleItemGoodsShare;
    this.rlGoodsInfo = rlGoodsInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater derive the root's layout parameters
    // from parent while still returning the root. The addView below then attaches it, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_circle_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleItemGoodsBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A break at any null lookup leaves missingId naming that view and jumps to the throw. For
    // example, if only rl_goods_info is missing, the six earlier lookups succeed and the message
    // ends with "rlGoodsInfo".
    missingId: {
      missingId = "commodityShopType";
      ImageView commodityShopType = rootView.findViewById(R.id.commodity_shop_type);
      if (commodityShopType == null) {
        break missingId;
      }

      missingId = "findCircleItemGoodsCouponPrice";
      // Assigning to TwoSizeTextView casts the found view, so a view of another class with this ID
      // throws ClassCastException rather than reaching the null check.
      TwoSizeTextView findCircleItemGoodsCouponPrice =
          rootView.findViewById(R.id.find_circle_item_goods_coupon_price);
      if (findCircleItemGoodsCouponPrice == null) {
        break missingId;
      }

      missingId = "findCircleItemGoodsEndPrice";
      TwoSizeTextView findCircleItemGoodsEndPrice =
          rootView.findViewById(R.id.find_circle_item_goods_endPrice);
      if (findCircleItemGoodsEndPrice == null) {
        break missingId;
      }

      missingId = "findCircleItemGoodsImage";
      RoundImageView findCircleItemGoodsImage =
          rootView.findViewById(R.id.find_circle_item_goods_image);
      if (findCircleItemGoodsImage == null) {
        break missingId;
      }

      missingId = "findCircleItemGoodsName";
      TextView findCircleItemGoodsName = rootView.findViewById(R.id.find_circle_item_goods_name);
      if (findCircleItemGoodsName == null) {
        break missingId;
      }

      missingId = "findCircleItemGoodsShare";
      LinearLayout findCircleItemGoodsShare =
          rootView.findViewById(R.id.find_circle_item_goods_share);
      if (findCircleItemGoodsShare == null) {
        break missingId;
      }

      missingId = "rlGoodsInfo";
      RelativeLayout rlGoodsInfo = rootView.findViewById(R.id.rl_goods_info);
      if (rlGoodsInfo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast requires rootView to be a
      // RelativeLayout.
      return new LayoutCircleItemGoodsBinding((RelativeLayout) rootView, commodityShopType,
          findCircleItemGoodsCouponPrice, findCircleItemGoodsEndPrice, findCircleItemGoodsImage,
          findCircleItemGoodsName, findCircleItemGoodsShare, rlGoodsInfo);
    }
    // The message names the field recorded before the failed lookup, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
