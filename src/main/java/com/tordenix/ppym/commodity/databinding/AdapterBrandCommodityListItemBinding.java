/*
 * Holds typed references to the sixteen child views of the adapter_brand_commodity_list_item
 * layout plus its ConstraintLayout root. Instances come from inflate, which inflates the layout
 * and passes its root to bind, or from calling bind on a root already inflated. bind looks up the
 * children in a fixed order, stops at the first absent one and throws a NullPointerException
 * naming its field. Otherwise it passes all of them to the private constructor, so a returned
 * binding has no null view fields.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterBrandCommodityListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was called with, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * couponContainer is looked up by id like the other coupon fields, and findViewById searches the
   * whole subtree, so bind does not require those views to be its children.
   */
  @NonNull
  public final ConstraintLayout couponContainer;

  /**
   * couponD is a plain View, so any view class under that id passes the lookup.
   */
  @NonNull
  public final View couponD;

  @NonNull
  public final TextView couponRight;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final TextView endPriceText;

  /**
   * image must be a RoundImageView, otherwise bind fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvRecommendDes;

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
   * Only bind calls this, after checking every argument for null; the constructor just assigns the
   * references.
   */
  private AdapterBrandCommodityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponContainer, @NonNull View couponD,
      @NonNull TextView couponRight, @NonNull TextView endPrice, @NonNull TextView endPriceText,
      @NonNull RoundImageView image, @NonNull ImageView ivLabel, @NonNull ImageView ivShopIcon,
      @NonNull LinearLayout priceContainer, @NonNull TextView tvCoupon,
      @NonNull TextView tvRecommendDes, @NonNull TextView tvSalesNum, @NonNull TextView tvSave,
      @NonNull TextView tvShopName, @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.couponContainer = couponContainer;
    this.couponD = couponD;
    this.couponRight = couponRight;
    this.endPrice = endPrice;
    this.endPriceText = endPriceText;
    this.image = image;
    this.ivLabel = ivLabel;
    this.ivShopIcon = ivShopIcon;
    this.priceContainer = priceContainer;
    this.tvCoupon = tvCoupon;
    this.tvRecommendDes = tvRecommendDes;
    this.tvSalesNum = tvSalesNum;
    this.tvSave = tvSave;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  /**
   * Returns the root passed to bind; all sixteen fields are found under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params.
   */
  @NonNull
  public static AdapterBrandCommodityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandCommodityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root, which bind needs; parent, when
    // non-null, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.adapter_brand_commodity_list_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandCommodityListItemBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    String missingId;
    // Any failed lookup breaks out of this block to the throw; finishing every lookup reaches the
    // return instead.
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

      // If several views are missing, for example image and tvTop, the message names image,
      // because it is checked earlier in this order.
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

      missingId = "priceContainer";
      LinearLayout priceContainer = rootView.findViewById(R.id.price_container);
      if (priceContainer == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvRecommendDes";
      TextView tvRecommendDes = rootView.findViewById(R.id.tv_recommend_des);
      if (tvRecommendDes == null) {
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

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new AdapterBrandCommodityListItemBinding((ConstraintLayout) rootView, couponContainer,
          couponD, couponRight, endPrice, endPriceText, image, ivLabel, ivShopIcon, priceContainer,
          tvCoupon, tvRecommendDes, tvSalesNum, tvSave, tvShopName, tvTitle, tvTop);
    }
    // Example: a layout lacking only tv_top passes fifteen lookups, reaches tvTop last and throws
    // with a message ending in tvTop.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
