/*
 * Turns the product_detail_web layout into a holder of its ConstraintLayout root and five typed
 * child views. inflate creates the tree without attaching it and passes it to bind. bind checks
 * each id in a fixed order and either builds the holder or throws, naming the first missing field.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

public final class ProductDetailWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final ImageView packUpArr;

  @NonNull
  public final TextView packUpBtn;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final TextView xgtj;

  /**
   * Private, so instances come only from bind after all five views were found.
   */
  private ProductDetailWebBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout l1,
      @NonNull ImageView packUpArr, @NonNull TextView packUpBtn, @NonNull FrameLayout webContainer,
      @NonNull TextView xgtj) {
    this.rootView = rootView;
    this.l1 = l1;
    this.packUpArr = packUpArr;
    this.packUpBtn = packUpBtn;
    this.webContainer = webContainer;
    this.xgtj = xgtj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams only, since the inflater is always told not to attach; parent
   * must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ProductDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids l1 and xgtj are also used in product_detail_shop_info; the lookups here search only
   * this root's tree, so the shared ids never pick up views from the other layout. Example: a tree
   * that holds l1 and pack_up_arr but lacks pack_up_btn ends with "Missing required view with ID:
   * packUpBtn".
   */
  @NonNull
  public static ProductDetailWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "l1";
      LinearLayout l1 = rootView.findViewById(R.id.l1);
      if (l1 == null) {
        break missingId;
      }

      missingId = "packUpArr";
      ImageView packUpArr = rootView.findViewById(R.id.pack_up_arr);
      if (packUpArr == null) {
        break missingId;
      }

      missingId = "packUpBtn";
      TextView packUpBtn = rootView.findViewById(R.id.pack_up_btn);
      if (packUpBtn == null) {
        break missingId;
      }

      missingId = "webContainer";
      FrameLayout webContainer = rootView.findViewById(R.id.web_container);
      if (webContainer == null) {
        break missingId;
      }

      missingId = "xgtj";
      TextView xgtj = rootView.findViewById(R.id.xgtj);
      if (xgtj == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ProductDetailWebBinding((ConstraintLayout) rootView, l1, packUpArr, packUpBtn,
          webContainer, xgtj);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
