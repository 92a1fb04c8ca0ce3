/*
 * Wraps the root LinearLayout of product_detail_guess_title and binds no child views; bind only
 * checks the view and casts it.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;

/**
 * A view binding class for the layout:
 *   product_detail_guess_title.xml
 */
public final class ProductDetailGuessTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProductDetailGuessTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailGuessTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailGuessTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; if attachToParent is true, the parent must be
    // non-null and receives the view through addView.
    View root = inflater.inflate(R.layout.product_detail_guess_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailGuessTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check on rootView is the only validation, and it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ProductDetailGuessTitleBinding((LinearLayout) rootView);
  }
}
