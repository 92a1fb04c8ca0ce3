/*
 * Binds a layout rooted in a RelativeLayout to two icons, a tab strip, a plain background view and
 * a classic ViewPager. The inflate overloads produce the tree and pass it to bind. bind resolves
 * the five children by id in declaration order and builds the binding only when all are present.
 * Otherwise it throws an exception naming the first missing field, so the fields are never null.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.circle.R;

public final class FragmentRiceCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddMaterial;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topBg;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRiceCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddMaterial, @NonNull ImageView ivAvatar, @NonNull TabLayout tabLayout,
      @NonNull View topBg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAddMaterial = ivAddMaterial;
    this.ivAvatar = ivAvatar;
    this.tabLayout = tabLayout;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiceCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiceCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be non-null with attachToParent false, so the root gets the parent's layout
    // params without being added to it.
    View root = inflater.inflate(R.layout.fragment_rice_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiceCircleBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingName;
    // If view_pager is absent, the first four lookups succeed and missingName is viewPager when
    // the break runs, so the message ends in viewPager.
    missingId: {
      missingName = "ivAddMaterial";
      ImageView ivAddMaterial = rootView.findViewById(R.id.iv_add_material);
      if (ivAddMaterial == null) {
        break missingId;
      }

      missingName = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingName = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingName = "topBg";
      View topBg = rootView.findViewById(R.id.top_bg);
      if (topBg == null) {
        break missingId;
      }

      missingName = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // All five views are non-null here. The root must be a RelativeLayout, or the cast throws.
      return new FragmentRiceCircleBinding((RelativeLayout) rootView, ivAddMaterial, ivAvatar,
          tabLayout, topBg, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
