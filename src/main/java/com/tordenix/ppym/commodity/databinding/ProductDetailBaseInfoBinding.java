/*
 * Gives typed access to the 24 child views of the product_detail_base_info layout under its
 * ConstraintLayout root. These cover price, coupon, countdown, label, commission, sales and
 * buy-button views. inflate builds the tree and hands it to bind. bind resolves each child by ID
 * in the order the fields are declared, stopping at the first one that is absent. Nested
 * containers such as couponContainer and priceContainer are looked up the same way as leaf views,
 * because findViewById searches the whole subtree. If a layout repeats an ID, the first match in
 * the search wins.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.CountDownView;

public final class ProductDetailBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final LinearLayout bybtContainer;

  @NonNull
  public final RecyclerView bybtRecycler;

  @NonNull
  public final TextView commission;

  /**
   * CountDownView comes from the shared widgets package, so its id must exist in this layout even
   * though the class lives outside this module's package.
   */
  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final LinearLayout countDownContainer;

  /**
   * couponCenter and hotspot are typed as plain View, so any widget type with those IDs binds
   * without a cast failure.
   */
  @NonNull
  public final View couponCenter;

  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final View hotspot;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final HorizontalScrollView labelScroll;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView rmbCn;

  /**
   * tvCountdown and tvCountdownInvalid are separate required views, so both IDs must be present
   * even if only one is shown at a time.
   */
  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownInvalid;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvSalesNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewBybtRule;

  /**
   * Parameters are positional and many share the TextView type, so swapping two of them in bind's
   * call would still compile but bind the wrong views to fields.
   */
  private ProductDetailBaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyBtn, @NonNull LinearLayout bybtContainer,
      @NonNull RecyclerView bybtRecycler, @NonNull TextView commission,
      @NonNull CountDownView countDown, @NonNull LinearLayout countDownContainer,
      @NonNull View couponCenter, @NonNull ConstraintLayout couponContainer,
      @NonNull TextView couponPrice, @NonNull View hotspot, @NonNull LinearLayout labelContainer,
      @NonNull HorizontalScrollView labelScroll, @NonNull LinearLayout llCommission,
      @NonNull TextView originPrice, @NonNull ImageView platformLogo,
      @NonNull ConstraintLayout priceContainer, @NonNull TextView rmbCn,
      @NonNull TextView tvCountdown, @NonNull TextView tvCountdownInvalid,
      @NonNull TextView tvCouponName, @NonNull TextView tvEndPrice, @NonNull TextView tvSalesNum,
      @NonNull TextView tvTitle, @NonNull TextView tvViewBybtRule) {
    // Each argument is stored unchanged; the instance holds references into the view tree and
    // keeps no other state.
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.bybtContainer = bybtContainer;
    this.bybtRecycler = bybtRecycler;
    this.commission = commission;
    this.countDown = countDown;
    this.countDownContainer = countDownContainer;
    this.couponCenter = couponCenter;
    this.couponContainer = couponContainer;
    this.couponPrice = couponPrice;
    this.hotspot = hotspot;
    this.labelContainer = labelContainer;
    this.labelScroll = labelScroll;
    this.llCommission = llCommission;
    this.originPrice = originPrice;
    this.platformLogo = platformLogo;
    this.priceContainer = priceContainer;
    this.rmbCn = rmbCn;
    this.tvCountdown = tvCountdown;
    this.tvCountdownInvalid = tvCountdownInvalid;
    this.tvCouponName = tvCouponName;
    this.tvEndPrice = tvEndPrice;
    this.tvSalesNum = tvSalesNum;
    this.tvTitle = tvTitle;
    this.tvViewBybtRule = tvViewBybtRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the non-null parent receives
    // the root through addView below.
    View root = inflater.inflate(R.layout.product_detail_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBaseInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any of the 24 null checks jump to the single throw with missingId
    // naming the view that failed. Views found before the failure are discarded.
    missingId: {
      missingId = "buyBtn";
      TextView buyBtn = rootView.findViewById(R.id.buy_btn);
      if (buyBtn == null) {
        break missingId;
      }

      missingId = "bybtContainer";
      LinearLayout bybtContainer = rootView.findViewById(R.id.bybt_container);
      if (bybtContainer == null) {
        break missingId;
      }

      missingId = "bybtRecycler";
      RecyclerView bybtRecycler = rootView.findViewById(R.id.bybt_recycler);
      if (bybtRecycler == null) {
        break missingId;
      }

      missingId = "commission";
      TextView commission = rootView.findViewById(R.id.commission);
      if (commission == null) {
        break missingId;
      }

      missingId = "countDown";
      // A view with the count_down ID that is not a CountDownView throws ClassCastException at
      // this assignment, before the null check.
      CountDownView countDown = rootView.findViewById(R.id.count_down);
      if (countDown == null) {
        break missingId;
      }

      missingId = "countDownContainer";
      LinearLayout countDownContainer = rootView.findViewById(R.id.count_down_container);
      if (countDownContainer == null) {
        break missingId;
      }

      missingId = "couponCenter";
      View couponCenter = rootView.findViewById(R.id.coupon_center);
      if (couponCenter == null) {
        break missingId;
      }

      missingId = "couponContainer";
      ConstraintLayout couponContainer = rootView.findViewById(R.id.coupon_container);
      if (couponContainer == null) {
        break missingId;
      }

      missingId = "couponPrice";
      TextView couponPrice = rootView.findViewById(R.id.coupon_price);
      if (couponPrice == null) {
        break missingId;
      }

      missingId = "hotspot";
      View hotspot = rootView.findViewById(R.id.hotspot);
      if (hotspot == null) {
        break missingId;
      }

      missingId = "labelContainer";
      LinearLayout labelContainer = rootView.findViewById(R.id.label_container);
      if (labelContainer == null) {
        break missingId;
      }

      missingId = "labelScroll";
      HorizontalScrollView labelScroll = rootView.findViewById(R.id.label_scroll);
      if (labelScroll == null) {
        break missingId;
      }

      missingId = "llCommission";
      LinearLayout llCommission = rootView.findViewById(R.id.ll_commission);
      if (llCommission == null) {
        break missingId;
      }

      missingId = "originPrice";
      TextView originPrice = rootView.findViewById(R.id.origin_price);
      if (originPrice == null) {
        break missingId;
      }

      missingId = "platformLogo";
      ImageView platformLogo = rootView.findViewById(R.id.platform_logo);
      if (platformLogo == null) {
        break missingId;
      }

      missingId = "priceContainer";
      // priceContainer is a ConstraintLayout nested inside the root ConstraintLayout; the root's
      // own type is checked only by the cast at construction.
      ConstraintLayout priceContainer = rootView.findViewById(R.id.price_container);
      if (priceContainer == null) {
        break missingId;
      }

      missingId = "rmbCn";
      TextView rmbCn = rootView.findViewById(R.id.rmb_cn);
      if (rmbCn == null) {
        break missingId;
      }

      missingId = "tvCountdown";
      TextView tvCountdown = rootView.findViewById(R.id.tv_countdown);
      if (tvCountdown == null) {
        break missingId;
      }

      missingId = "tvCountdownInvalid";
      TextView tvCountdownInvalid = rootView.findViewById(R.id.tv_countdown_invalid);
      if (tvCountdownInvalid == null) {
        break missingId;
      }

      missingId = "tvCouponName";
      TextView tvCouponName = rootView.findViewById(R.id.tv_coupon_name);
      if (tvCouponName == null) {
        break missingId;
      }

      missingId = "tvEndPrice";
      TextView tvEndPrice = rootView.findViewById(R.id.tv_end_price);
      if (tvEndPrice == null) {
        break missingId;
      }

      missingId = "tvSalesNum";
      TextView tvSalesNum = rootView.findViewById(R.id.tv_sales_num);
      if (tvSalesNum == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvViewBybtRule";
      TextView tvViewBybtRule = rootView.findViewById(R.id.tv_view_bybt_rule);
      if (tvViewBybtRule == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, since types alone
      // cannot catch a swap among the TextViews.
      return new ProductDetailBaseInfoBinding((ConstraintLayout) rootView, buyBtn, bybtContainer,
          bybtRecycler, commission, countDown, countDownContainer, couponCenter, couponContainer,
          couponPrice, hotspot, labelContainer, labelScroll, llCommission, originPrice,
          platformLogo, priceContainer, rmbCn, tvCountdown, tvCountdownInvalid, tvCouponName,
          tvEndPrice, tvSalesNum, tvTitle, tvViewBybtRule);
    }
    // For example, if tv_coupon_name is absent, the first nineteen lookups succeed, the twentieth
    // breaks out, and the message reads "Missing required view with ID: tvCouponName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
