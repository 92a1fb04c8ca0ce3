/*
 * Turns the product_detail_shop_info layout into an object that holds its ConstraintLayout root
 * and eighteen child views as typed final fields. Both inflate overloads build the view tree
 * without attaching it and then pass the root to bind, which is the only caller of the private
 * constructor. bind looks up every view by resource id in a fixed order. It either builds the
 * holder with all of them or throws, naming the first one it could not find, so a returned binding
 * never holds a null view. Callers then read the public fields and use getRoot to place or show
 * the whole tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;
import com.youth.banner.Banner;

public final class ProductDetailShopInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once from bind's lookups and stays non-null for the binding's
   * lifetime; the holder keeps no other state.
   */
  @NonNull
  public final TextView commodityScore;

  @NonNull
  public final ImageView commodityScoreIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final TextView logisticsScore;

  @NonNull
  public final ImageView logisticsScoreIcon;

  /**
   * Banner comes from the com.youth.banner library; the view at off_recommend_banner must be that
   * class or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Banner offRecommendBanner;

  @NonNull
  public final RecyclerView offRecommendList;

  @NonNull
  public final TextView serviceScore;

  @NonNull
  public final ImageView serviceScoreIcon;

  @NonNull
  public final RoundImageView shopIcon;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvAllDiscounts;

  @NonNull
  public final TextView tvJdSelf;

  @NonNull
  public final TextView xgtj;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded; the
   * parameter order must match the argument order of bind's constructor call.
   */
  private ProductDetailShopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commodityScore, @NonNull ImageView commodityScoreIcon,
      @NonNull View divider, @NonNull LinearLayout l1, @NonNull LinearLayout l2,
      @NonNull LinearLayout l3, @NonNull LinearLayout l4, @NonNull TextView logisticsScore,
      @NonNull ImageView logisticsScoreIcon, @NonNull Banner offRecommendBanner,
      @NonNull RecyclerView offRecommendList, @NonNull TextView serviceScore,
      @NonNull ImageView serviceScoreIcon, @NonNull RoundImageView shopIcon,
      @NonNull TextView shopName, @NonNull TextView tvAllDiscounts, @NonNull TextView tvJdSelf,
      @NonNull TextView xgtj) {
    this.rootView = rootView;
    this.commodityScore = commodityScore;
    this.commodityScoreIcon = commodityScoreIcon;
    this.divider = divider;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.logisticsScore = logisticsScore;
    this.logisticsScoreIcon = logisticsScoreIcon;
    this.offRecommendBanner = offRecommendBanner;
    this.offRecommendList = offRecommendList;
    this.serviceScore = serviceScore;
    this.serviceScoreIcon = serviceScoreIcon;
    this.shopIcon = shopIcon;
    this.shopName = shopName;
    this.tvAllDiscounts = tvAllDiscounts;
    this.tvJdSelf = tvJdSelf;
    this.xgtj = xgtj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_* attributes on the layout's root are not resolved
   * against any container; the caller attaches getRoot itself.
   */
  @NonNull
  public static ProductDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets matching LayoutParams, always with attach
   * set to false, and adds the root explicitly when attachToParent is true; parent must then be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ProductDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_detail_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout; findViewById searches the
   * root and its descendants at any depth and returns the first match. Example: if shop_name is
   * absent while every earlier id is found, missingId is "shopName" when the block is left, and
   * the message reads "Missing required view with ID: shopName", which is the field name rather
   * than the resource name.
   */
  @NonNull
  public static ProductDetailShopInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      // missingId is set before each lookup so that a break carries the name of the view just
      // looked for.
      missingId = "commodityScore";
      TextView commodityScore = rootView.findViewById(R.id.commodity_score);
      if (commodityScore == null) {
        break missingId;
      }

      missingId = "commodityScoreIcon";
      ImageView commodityScoreIcon = rootView.findViewById(R.id.commodity_score_icon);
      if (commodityScoreIcon == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "l1";
      LinearLayout l1 = rootView.findViewById(R.id.l1);
      if (l1 == null) {
        break missingId;
      }

      missingId = "l2";
      LinearLayout l2 = rootView.findViewById(R.id.l2);
      if (l2 == null) {
        break missingId;
      }

      missingId = "l3";
      LinearLayout l3 = rootView.findViewById(R.id.l3);
      if (l3 == null) {
        break missingId;
      }

      missingId = "l4";
      LinearLayout l4 = rootView.findViewById(R.id.l4);
      if (l4 == null) {
        break missingId;
      }

      missingId = "logisticsScore";
      TextView logisticsScore = rootView.findViewById(R.id.logistics_score);
      if (logisticsScore == null) {
        break missingId;
      }

      missingId = "logisticsScoreIcon";
      ImageView logisticsScoreIcon = rootView.findViewById(R.id.logistics_score_icon);
      if (logisticsScoreIcon == null) {
        break missingId;
      }

      missingId = "offRecommendBanner";
      Banner offRecommendBanner = rootView.findViewById(R.id.off_recommend_banner);
      if (offRecommendBanner == null) {
        break missingId;
      }

      missingId = "offRecommendList";
      RecyclerView offRecommendList = rootView.findViewById(R.id.off_recommend_list);
      if (offRecommendList == null) {
        break missingId;
      }

      missingId = "serviceScore";
      TextView serviceScore = rootView.findViewById(R.id.service_score);
      if (serviceScore == null) {
        break missingId;
      }

      missingId = "serviceScoreIcon";
      ImageView serviceScoreIcon = rootView.findViewById(R.id.service_score_icon);
      if (serviceScoreIcon == null) {
        break missingId;
      }

      missingId = "shopIcon";
      RoundImageView shopIcon = rootView.findViewById(R.id.shop_icon);
      if (shopIcon == null) {
        break missingId;
      }

      missingId = "shopName";
      TextView shopName = rootView.findViewById(R.id.shop_name);
      if (shopName == null) {
        break missingId;
      }

      missingId = "tvAllDiscounts";
      TextView tvAllDiscounts = rootView.findViewById(R.id.tv_all_discounts);
      if (tvAllDiscounts == null) {
        break missingId;
      }

      missingId = "tvJdSelf";
      TextView tvJdSelf = rootView.findViewById(R.id.tv_jd_self);
      if (tvJdSelf == null) {
        break missingId;
      }

      missingId = "xgtj";
      TextView xgtj = rootView.findViewById(R.id.xgtj);
      if (xgtj == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ProductDetailShopInfoBinding((ConstraintLayout) rootView, commodityScore,
          commodityScoreIcon, divider, l1, l2, l3, l4, logisticsScore, logisticsScoreIcon,
          offRecommendBanner, offRecommendList, serviceScore, serviceScoreIcon, shopIcon, shopName,
          tvAllDiscounts, tvJdSelf, xgtj);
    }
    // Only reachable through a break, so missingId always names a view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
