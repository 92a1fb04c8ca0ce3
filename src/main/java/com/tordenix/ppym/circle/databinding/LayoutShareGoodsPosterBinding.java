/*
 * Gives typed access to the six views of the layout_share_goods_poster layout, rooted in a
 * LinearLayout. inflate builds the layout from its resource, adds it to a parent when asked, and
 * passes the root to bind; bind can also be called alone on an existing tree. bind resolves each
 * view by id in a fixed order and either returns a binding holding all six or throws, naming the
 * first absent one.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;

public final class LayoutShareGoodsPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView originalPriceTxt;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final ImageView qrCode;

  /**
   * Only bind calls this, after checking that none of the six views is null.
   */
  private LayoutShareGoodsPosterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponPrice, @NonNull ImageView itemImg, @NonNull TextView itemTitle,
      @NonNull TextView originalPriceTxt, @NonNull TextView priceTxt, @NonNull ImageView qrCode) {
    this.rootView = rootView;
    this.couponPrice = couponPrice;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.originalPriceTxt = originalPriceTxt;
    this.priceTxt = priceTxt;
    this.qrCode = qrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareGoodsPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareGoodsPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_share_goods_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareGoodsPosterBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "couponPrice";
      // findViewById searches the root and its descendants; because its return type is generic, a
      // view with this id of another class fails with ClassCastException here instead of counting
      // as missing.
      TextView couponPrice = rootView.findViewById(R.id.coupon_price);
      if (couponPrice == null) {
        break missingId;
      }

      missingId = "itemImg";
      ImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      missingId = "itemTitle";
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      missingId = "originalPriceTxt";
      TextView originalPriceTxt = rootView.findViewById(R.id.original_price_txt);
      if (originalPriceTxt == null) {
        break missingId;
      }

      missingId = "priceTxt";
      TextView priceTxt = rootView.findViewById(R.id.price_txt);
      if (priceTxt == null) {
        break missingId;
      }

      missingId = "qrCode";
      ImageView qrCode = rootView.findViewById(R.id.qr_code);
      if (qrCode == null) {
        break missingId;
      }

      return new LayoutShareGoodsPosterBinding((LinearLayout) rootView, couponPrice, itemImg,
          itemTitle, originalPriceTxt, priceTxt, qrCode);
    }
    // Example: with coupon_price and item_img present but item_title absent, the message ends in
    // itemTitle and the last three lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
