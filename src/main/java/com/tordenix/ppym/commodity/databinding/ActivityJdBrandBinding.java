/*
 * Keeps the brand page layout's four children, found by id in bind, in final fields; inflate
 * builds the tree and hands the root to bind. Any missing child makes bind throw a
 * NullPointerException naming that field, so no instance exists with a child unset.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

/**
 * Binds R.layout.activity_jd_brand: title bar, header image, category tabs and their pages.
 */
public final class ActivityJdBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final TabLayout tabs;

  /**
   * Holds the androidx ViewPager2 widget, whose API differs from the older ViewPager used in
   * ActivityPddMallBinding.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityJdBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImg, @NonNull SimpleTitleBar simpleTitleBar, @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.headerImg = headerImg;
    this.simpleTitleBar = simpleTitleBar;
    this.tabs = tabs;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params but attaching waits for the check below;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_jd_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdBrandBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run headerImg, simpleTitleBar, tabs, viewpager2; the first null breaks out with
      // that name left in missingId.
      missingId = "headerImg";
      ImageView headerImg = rootView.findViewById(R.id.header_img);
      if (headerImg == null) {
        break missingId;
      }

      missingId = "simpleTitleBar";
      SimpleTitleBar simpleTitleBar = rootView.findViewById(R.id.simple_title_bar);
      if (simpleTitleBar == null) {
        break missingId;
      }

      missingId = "tabs";
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "viewpager2";
      ViewPager2 viewpager2 = rootView.findViewById(R.id.viewpager2);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only with all four views found; fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityJdBrandBinding((LinearLayout) rootView, headerImg, simpleTitleBar, tabs, viewpager2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
