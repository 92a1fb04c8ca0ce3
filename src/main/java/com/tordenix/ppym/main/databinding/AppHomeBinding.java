/*
 * Inflates or binds the app_home layout, a ConstraintLayout root holding a MagicIndicator tab
 * strip and a DisabledSlideViewPager. Both inflate overloads end in bind, which looks up each
 * child by id and throws if either is absent, so a returned binding always holds both views.
 */
package com.tordenix.ppym.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.main.R;
import com.tordenix.ppym.widgets.DisabledSlideViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AppHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final DisabledSlideViewPager viewPager;

  private AppHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator tabLayout,
      @NonNull DisabledSlideViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_home, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks to the throw below while missingId still holds the name of the
    // view just searched for. Views are checked in a fixed order, so only the first absent one is
    // reported: a layout that lacks view_pager gives "Missing required view with ID: viewPager".
    missingId: {
      id = R.id.tab_layout;
      missingId = "tabLayout";
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingId = "viewPager";
      DisabledSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AppHomeBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
