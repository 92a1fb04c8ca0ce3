/*
 * Binds the clip_goods_dialog layout, holding thirteen child views as non-null public fields under
 * a ConstraintLayout root: mostly TextViews, plus a RoundImageView, an ImageView and a plain
 * divider View. inflate builds the tree and hands it to bind. bind resolves the children one by
 * one in a fixed order and constructs the binding only when all thirteen exist; otherwise it
 * throws before any instance is made.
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

public final class ClipGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id._divider and typed as plain View, so any view class with that id satisfies the
   * lookup.
   */
  @NonNull
  public final View Divider;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final TextView endPriceText;

  /**
   * The assignment from findViewById casts to RoundImageView, so bind fails with
   * ClassCastException, not the NullPointerException below, if the view with R.id.image has
   * another type.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView linkConvert;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView title;

  private ClipGoodsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View Divider,
      @NonNull TextView coupon, @NonNull TextView detail, @NonNull TextView endPrice,
      @NonNull TextView endPriceText, @NonNull RoundImageView image,
      @NonNull TextView linkConvert, @NonNull ImageView logo, @NonNull TextView originPrice,
      @NonNull TextView sales, @NonNull TextView save, @NonNull TextView shopName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.Divider = Divider;
    this.coupon = coupon;
    this.detail = detail;
    this.endPrice = endPrice;
    this.endPriceText = endPriceText;
    this.image = image;
    this.linkConvert = linkConvert;
    this.logo = logo;
    this.originPrice = originPrice;
    this.sales = sales;
    this.save = save;
    this.shopName = shopName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater resolves the root's layout parameters against it, yet
    // attachment happens only through the addView call below. The return value is therefore always
    // the layout's own root.
    View root = inflater.inflate(R.layout.clip_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipGoodsDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field declaration order, from Divider to title, and the first one to return
    // null breaks out with missingId still naming it. A layout lacking both end_price and
    // shop_name yields "Missing required view with ID: endPrice", since endPrice is checked before
    // shopName.
    missingId: {
      missingId = "Divider";
      View Divider = rootView.findViewById(R.id._divider);
      if (Divider == null) {
        break missingId;
      }

      missingId = "coupon";
      TextView coupon = rootView.findViewById(R.id.coupon);
      if (coupon == null) {
        break missingId;
      }

      missingId = "detail";
      TextView detail = rootView.findViewById(R.id.detail);
      if (detail == null) {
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

      missingId = "linkConvert";
      TextView linkConvert = rootView.findViewById(R.id.link_convert);
      if (linkConvert == null) {
        break missingId;
      }

      missingId = "logo";
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "originPrice";
      TextView originPrice = rootView.findViewById(R.id.origin_price);
      if (originPrice == null) {
        break missingId;
      }

      missingId = "sales";
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate sales id within this layout binds whichever view the search meets first.
      TextView sales = rootView.findViewById(R.id.sales);
      if (sales == null) {
        break missingId;
      }

      missingId = "save";
      TextView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      missingId = "shopName";
      TextView shopName = rootView.findViewById(R.id.shop_name);
      if (shopName == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // All thirteen references are passed by position, so their order must match the
      // constructor's parameter order. Many adjacent parameters share the TextView type, and a
      // swap would still compile.
      return new ClipGoodsDialogBinding((ConstraintLayout) rootView, Divider, coupon, detail,
          endPrice, endPriceText, image, linkConvert, logo, originPrice, sales, save, shopName,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
