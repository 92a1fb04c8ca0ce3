/*
 * Holds direct references to twenty views inside the comp_share_image layout, so callers can reach
 * them without repeated lookups. Either inflate overload reads the layout, optionally adds it to a
 * parent, and passes the root to bind. bind finds each child by ID and hands them, with the root,
 * to the private constructor. An instance therefore exists only after all twenty lookups have
 * succeeded. Every field is final, so one binding stays tied to the one view tree it was built
 * from, and callers place or show that tree through getRoot.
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

/**
 * Implements ViewBinding so code that only knows that interface can still get the root view
 * through getRoot.
 */
public final class CompShareImageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed LinearLayout because bind casts the view it receives to
   * that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final View couponD;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RoundImageView ivAppIcon;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RoundImageView ivPlatform;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Required like every other field: a layout lacking either this view or llTbContainer makes bind
   * throw rather than leave a field null.
   */
  @NonNull
  public final ConstraintLayout llPddContainer;

  @NonNull
  public final ConstraintLayout llTbContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvLongClick;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null; the constructor itself checks nothing and just stores the references.
   */
  private CompShareImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ConstraintLayout couponContainer,
      @NonNull View couponD, @NonNull ImageView iv1, @NonNull RoundImageView ivAppIcon,
      @NonNull ImageView ivMain, @NonNull ImageView ivOpen, @NonNull RoundImageView ivPlatform,
      @NonNull ImageView ivQrCode, @NonNull ConstraintLayout llPddContainer,
      @NonNull ConstraintLayout llTbContainer, @NonNull LinearLayout titleContainer,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCoupon,
      @NonNull TextView tvEndPrice, @NonNull TextView tvLongClick, @NonNull TextView tvOpen,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.couponContainer = couponContainer;
    this.couponD = couponD;
    this.iv1 = iv1;
    this.ivAppIcon = ivAppIcon;
    this.ivMain = ivMain;
    this.ivOpen = ivOpen;
    this.ivPlatform = ivPlatform;
    this.ivQrCode = ivQrCode;
    this.llPddContainer = llPddContainer;
    this.llTbContainer = llTbContainer;
    this.titleContainer = titleContainer;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCoupon = tvCoupon;
    this.tvEndPrice = tvEndPrice;
    this.tvLongClick = tvLongClick;
    this.tvOpen = tvOpen;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the interface's return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it to a hierarchy or use it standalone.
   */
  @NonNull
  public static CompShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters matching
    // the parent's type. Attaching separately below keeps root as the inflated view, because an
    // inflate call that attaches returns the parent instead.
    View root = inflater.inflate(R.layout.comp_share_image, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; findViewById searches the root and all its
   * descendants, so a child ID may sit at any depth.
   */
  @NonNull
  public static CompShareImageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw below; the block cannot
    // end normally, because its last statement returns.
    missingId: {
      missingId = "bottomContainer";
      // Lookups run in field order, so when several views are absent, only the first one checked
      // is named in the error.
      LinearLayout bottomContainer = rootView.findViewById(R.id.bottom_container);
      if (bottomContainer == null) {
        break missingId;
      }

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

      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "ivAppIcon";
      RoundImageView ivAppIcon = rootView.findViewById(R.id.iv_app_icon);
      if (ivAppIcon == null) {
        break missingId;
      }

      missingId = "ivMain";
      ImageView ivMain = rootView.findViewById(R.id.iv_main);
      if (ivMain == null) {
        break missingId;
      }

      missingId = "ivOpen";
      ImageView ivOpen = rootView.findViewById(R.id.iv_open);
      if (ivOpen == null) {
        break missingId;
      }

      missingId = "ivPlatform";
      RoundImageView ivPlatform = rootView.findViewById(R.id.iv_platform);
      if (ivPlatform == null) {
        break missingId;
      }

      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      missingId = "llPddContainer";
      ConstraintLayout llPddContainer = rootView.findViewById(R.id.ll_pdd_container);
      if (llPddContainer == null) {
        break missingId;
      }

      missingId = "llTbContainer";
      ConstraintLayout llTbContainer = rootView.findViewById(R.id.ll_tb_container);
      if (llTbContainer == null) {
        break missingId;
      }

      missingId = "titleContainer";
      LinearLayout titleContainer = rootView.findViewById(R.id.title_container);
      if (titleContainer == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvEndPrice";
      TextView tvEndPrice = rootView.findViewById(R.id.tv_end_price);
      if (tvEndPrice == null) {
        break missingId;
      }

      missingId = "tvLongClick";
      TextView tvLongClick = rootView.findViewById(R.id.tv_long_click);
      if (tvLongClick == null) {
        break missingId;
      }

      missingId = "tvOpen";
      TextView tvOpen = rootView.findViewById(R.id.tv_open);
      if (tvOpen == null) {
        break missingId;
      }

      missingId = "tvOriginPrice";
      TextView tvOriginPrice = rootView.findViewById(R.id.tv_origin_price);
      if (tvOriginPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here even when all twenty children were found.
      return new CompShareImageBinding((LinearLayout) rootView, bottomContainer, couponContainer,
          couponD, iv1, ivAppIcon, ivMain, ivOpen, ivPlatform, ivQrCode, llPddContainer,
          llTbContainer, titleContainer, tv2, tv3, tvCoupon, tvEndPrice, tvLongClick, tvOpen,
          tvOriginPrice, tvTitle);
    }
    // Reached only through break, so missingId holds the first lookup that returned null. For
    // example, a layout with every earlier ID but no tv_coupon yields "Missing required view with
    // ID: tvCoupon", which is the field name, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
