/*
 * Holds direct references to the views of the activity_order layout, so callers reach them through
 * fields instead of repeated lookups. Instances come only from inflate or bind. Inflate turns the
 * layout resource into a view tree and hands its root to bind. Bind looks up each child by ID,
 * fails on the first one that is absent, and passes the root and every child to the private
 * constructor. Every field is final and set once there, so an instance reflects exactly one view
 * tree, whose top view getRoot returns as a RelativeLayout.
 */
package com.tordenix.ppym.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.order.R;

/**
 * Implements ViewBinding so that code which only knows the interface can still call getRoot. The
 * binding stores references and does nothing to the views themselves.
 */
public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and exposed through getRoot, whose return type is
   * narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final FrameLayout issue;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivPromptClose;

  @NonNull
  public final ImageView ivSearchBtn;

  @NonNull
  public final ImageView ivUserEye;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so an instance exists only after bind has found every view non-null. The parameters
   * arrive in the same order as the lookups in bind.
   */
  private ActivityOrderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionBar,
      @NonNull RelativeLayout backBtn, @NonNull FrameLayout issue, @NonNull ImageView ivEye,
      @NonNull ImageView ivFilter, @NonNull ImageView ivPromptClose, @NonNull ImageView ivSearchBtn,
      @NonNull ImageView ivUserEye, @NonNull LinearLayout llPrompt, @NonNull LinearLayout searchBar,
      @NonNull TabLayout tabs, @NonNull TextView title, @NonNull TextView tvFilter,
      @NonNull TextView tvPrompt, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.issue = issue;
    this.ivEye = ivEye;
    this.ivFilter = ivFilter;
    this.ivPromptClose = ivPromptClose;
    this.ivSearchBtn = ivSearchBtn;
    this.ivUserEye = ivUserEye;
    this.llPrompt = llPrompt;
    this.searchBar = searchBar;
    this.tabs = tabs;
    this.title = title;
    this.tvFilter = tvFilter;
    this.tvPrompt = tvPrompt;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when a parent is given. The parent is still used to build
    // the root's layout params, and attaching happens separately below, so the returned binding
    // wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Labeled block: a failed lookup breaks to the throw after it, while reaching the end returns
    // the binding, so the throw is reached only on failure.
    missingId: {
      missingId = "actionBar";
      // findViewById searches rootView itself and all its descendants, so a matching ID anywhere
      // in the tree satisfies the lookup.
      RelativeLayout actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }

      missingId = "backBtn";
      RelativeLayout backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "issue";
      FrameLayout issue = rootView.findViewById(R.id.issue);
      if (issue == null) {
        break missingId;
      }

      missingId = "ivEye";
      ImageView ivEye = rootView.findViewById(R.id.iv_eye);
      if (ivEye == null) {
        break missingId;
      }

      missingId = "ivFilter";
      ImageView ivFilter = rootView.findViewById(R.id.iv_filter);
      if (ivFilter == null) {
        break missingId;
      }

      missingId = "ivPromptClose";
      ImageView ivPromptClose = rootView.findViewById(R.id.iv_prompt_close);
      if (ivPromptClose == null) {
        break missingId;
      }

      missingId = "ivSearchBtn";
      ImageView ivSearchBtn = rootView.findViewById(R.id.iv_search_btn);
      if (ivSearchBtn == null) {
        break missingId;
      }

      missingId = "ivUserEye";
      ImageView ivUserEye = rootView.findViewById(R.id.iv_user_eye);
      if (ivUserEye == null) {
        break missingId;
      }

      missingId = "llPrompt";
      LinearLayout llPrompt = rootView.findViewById(R.id.ll_prompt);
      if (llPrompt == null) {
        break missingId;
      }

      missingId = "searchBar";
      LinearLayout searchBar = rootView.findViewById(R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      missingId = "tabs";
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvFilter";
      TextView tvFilter = rootView.findViewById(R.id.tv_filter);
      if (tvFilter == null) {
        break missingId;
      }

      missingId = "tvPrompt";
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      missingId = "viewpager2";
      ViewPager2 viewpager2 = rootView.findViewById(R.id.viewpager2);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. Any other root throws
      // ClassCastException here, but only after all fifteen child lookups have passed.
      return new ActivityOrderBinding((RelativeLayout) rootView, actionBar, backBtn, issue, ivEye,
          ivFilter, ivPromptClose, ivSearchBtn, ivUserEye, llPrompt, searchBar, tabs, title,
          tvFilter, tvPrompt, viewpager2);
    }
    // Only the first absent view in lookup order is reported. For example, if both tv_filter and
    // tv_prompt are missing, the lookups through title succeed and the message ends with tvFilter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
