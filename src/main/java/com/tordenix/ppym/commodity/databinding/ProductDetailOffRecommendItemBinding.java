/*
 * Binds the product_detail_off_recommend_item layout: a ConstraintLayout root holding a
 * RoundImageView, a label ImageView and four TextViews for the title, the end price with its
 * caption, and a coupon. bind looks up the six children in declaration order and builds the
 * instance through the private constructor. It throws a NullPointerException naming the first
 * missing child. Both inflate overloads end in bind, so the same checks apply whether the item is
 * inflated or bound from an existing view.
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

public final class ProductDetailOffRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final TextView endPriceText;

  /**
   * RoundImageView comes from the shared widgets package; a view with the image ID of any other
   * type fails with ClassCastException at lookup.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCoupon;

  /**
   * Four of the parameters are TextViews, so their order must match the call in bind; a swap would
   * compile and silently bind the wrong text views.
   */
  private ProductDetailOffRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endPrice, @NonNull TextView endPriceText, @NonNull RoundImageView image,
      @NonNull ImageView ivLabel, @NonNull TextView title, @NonNull TextView tvCoupon) {
    this.rootView = rootView;
    this.endPrice = endPrice;
    this.endPriceText = endPriceText;
    this.image = image;
    this.ivLabel = ivLabel;
    this.title = title;
    this.tvCoupon = tvCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailOffRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailOffRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, the parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.product_detail_off_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailOffRecommendItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each assignment to missingId precedes its lookup, so a break reports exactly the view that
    // failed. For example, if iv_label is absent after endPrice, endPriceText and image are found,
    // the message ends with "ivLabel".
    missingId: {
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

      missingId = "ivLabel";
      ImageView ivLabel = rootView.findViewById(R.id.iv_label);
      if (ivLabel == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the six children can be nested anywhere beneath it.
      return new ProductDetailOffRecommendItemBinding((ConstraintLayout) rootView, endPrice,
          endPriceText, image, ivLabel, title, tvCoupon);
    }
    // Only the first missing child is named, so fixing one absent ID can reveal the next on the
    // following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
