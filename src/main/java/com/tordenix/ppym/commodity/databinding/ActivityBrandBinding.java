/*
 * Holds typed references to the back button, tab strip, top container and pager of the
 * activity_brand layout, so callers avoid repeated lookups. Both inflate methods build the view
 * tree and end in bind, which can also be called on a root inflated elsewhere. bind checks each
 * child in a fixed order, so any instance it returns has every field set.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.commodity.R;

public final class ActivityBrandBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TabLayout tabs, @NonNull ConstraintLayout topContainer,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tabs = tabs;
    this.topContainer = topContainer;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater apply the parent's layout params; attaching happens
    // only when requested below.
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step records its field name before the lookup, so a break leaves the name of the first
    // absent view; e.g. with back_btn present but tabs absent, the message ends in 'tabs'.
    missingId: {
      missingId = "backBtn";
      ImageView backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "tabs";
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "topContainer";
      ConstraintLayout topContainer = rootView.findViewById(R.id.top_container);
      if (topContainer == null) {
        break missingId;
      }

      missingId = "viewpager2";
      ViewPager2 viewpager2 = rootView.findViewById(R.id.viewpager2);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityBrandBinding((LinearLayout) rootView, backBtn, tabs, topContainer,
          viewpager2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
