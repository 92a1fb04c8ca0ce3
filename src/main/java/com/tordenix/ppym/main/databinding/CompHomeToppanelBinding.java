/*
 * Binds the comp_home_toppanel layout, a ConstraintLayout root with a FrameLayout named
 * background, a TextView and two ImageViews. FragmentHomeBinding binds it through its topPanel id,
 * and it can also be inflated alone. Either way, all four children must exist, or bind throws
 * before any binding is built.
 */
package com.tordenix.ppym.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.main.R;

public final class CompHomeToppanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView dailyDiscount;

  @NonNull
  public final ImageView dailyDiscountArrow;

  @NonNull
  public final ImageView freshGuide;

  private CompHomeToppanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout background, @NonNull TextView dailyDiscount,
      @NonNull ImageView dailyDiscountArrow, @NonNull ImageView freshGuide) {
    this.rootView = rootView;
    this.background = background;
    this.dailyDiscount = dailyDiscount;
    this.dailyDiscountArrow = dailyDiscountArrow;
    this.freshGuide = freshGuide;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompHomeToppanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompHomeToppanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root the same whether or not attachToParent
    // is set; attaching is done by addView below.
    View root = inflater.inflate(R.layout.comp_home_toppanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompHomeToppanelBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The four ids are checked in field order, and missingId carries the name of the first one
    // that findViewById cannot find. For example, a layout with no fresh_guide fails with "Missing
    // required view with ID: freshGuide".
    missingId: {
      id = R.id.background;
      missingId = "background";
      FrameLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.daily_discount;
      missingId = "dailyDiscount";
      TextView dailyDiscount = rootView.findViewById(id);
      if (dailyDiscount == null) {
        break missingId;
      }

      id = R.id.daily_discount_arrow;
      missingId = "dailyDiscountArrow";
      ImageView dailyDiscountArrow = rootView.findViewById(id);
      if (dailyDiscountArrow == null) {
        break missingId;
      }

      id = R.id.fresh_guide;
      missingId = "freshGuide";
      ImageView freshGuide = rootView.findViewById(id);
      if (freshGuide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CompHomeToppanelBinding((ConstraintLayout) rootView, background, dailyDiscount,
          dailyDiscountArrow, freshGuide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
