/*
 * Binds the item_select_goods layout, exposing a RelativeLayout root and eight views located by
 * ID: six TextViews, a RoundImageView and an ImageView. inflate creates the tree and hands it to
 * bind. bind searches for each view in order and either returns a fully populated binding or
 * throws a NullPointerException naming the first view it could not find. Instances exist only
 * through bind, since the constructor is private.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.widgets.RoundImageView;

/**
 * A view Binding.
 */
public final class ItemSelectGoodsBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commodityAdd;

  @NonNull
  public final TextView commodityCommission;

  @NonNull
  public final TextView commodityEndPrice;

  @NonNull
  public final RoundImageView commodityMainImage;

  @NonNull
  public final TextView commodityPrice;

  @NonNull
  public final TextView commoditySale2;

  @NonNull
  public final ImageView commodityShopType;

  @NonNull
  public final TextView commodityTitle;

  /**
   * Six of the eight arguments are TextViews, so the compiler cannot catch a reordering among
   * them; bind passes them in field order.
   */
  private ItemSelectGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView commodityAdd,
      @NonNull TextView commodityCommission, @NonNull TextView commodityEndPrice,
      @NonNull RoundImageView commodityMainImage, @NonNull TextView commodityPrice,
      @NonNull TextView commoditySale2, @NonNull ImageView commodityShopType,
      @NonNull TextView commodityTitle) {
    this.rootView = rootView;
    this.commodityAdd = commodityAdd;
    this.commodityCommission = commodityCommission;
    this.commodityEndPrice = commodityEndPrice;
    this.commodityMainImage = commodityMainImage;
    this.commodityPrice = commodityPrice;
    this.commoditySale2 = commoditySale2;
    this.commodityShopType = commodityShopType;
    this.commodityTitle = commodityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, so the
    // root carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout parameters; attachment happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGoodsBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Each break skips the remaining lookups and the return. For example, with commodity_price
    // missing, missingId is "commodityPrice", and commodity_sale2 onward are not searched.
    missingId: {
      missingId = "commodityAdd";
      TextView commodityAdd = rootView.findViewById(R.id.commodity_add);
      if (commodityAdd == null) {
        break missingId;
      }

      missingId = "commodityCommission";
      TextView commodityCommission = rootView.findViewById(R.id.commodity_commission);
      if (commodityCommission == null) {
        break missingId;
      }

      missingId = "commodityEndPrice";
      TextView commodityEndPrice = rootView.findViewById(R.id.commodity_end_price);
      if (commodityEndPrice == null) {
        break missingId;
      }

      missingId = "commodityMainImage";
      // The typed assignment casts the found view, so a view with this ID that is not a
      // RoundImageView throws ClassCastException here.
      RoundImageView commodityMainImage = rootView.findViewById(R.id.commodity_main_image);
      if (commodityMainImage == null) {
        break missingId;
      }

      missingId = "commodityPrice";
      TextView commodityPrice = rootView.findViewById(R.id.commodity_price);
      if (commodityPrice == null) {
        break missingId;
      }

      missingId = "commoditySale2";
      TextView commoditySale2 = rootView.findViewById(R.id.commodity_sale2);
      if (commoditySale2 == null) {
        break missingId;
      }

      missingId = "commodityShopType";
      ImageView commodityShopType = rootView.findViewById(R.id.commodity_shop_type);
      if (commodityShopType == null) {
        break missingId;
      }

      missingId = "commodityTitle";
      TextView commodityTitle = rootView.findViewById(R.id.commodity_title);
      if (commodityTitle == null) {
        break missingId;
      }

      return new ItemSelectGoodsBinding((RelativeLayout) rootView, commodityAdd,
          commodityCommission, commodityEndPrice, commodityMainImage, commodityPrice, commoditySale2,
          commodityShopType, commodityTitle);
    }
    // The message carries the field name recorded before the failed lookup, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
