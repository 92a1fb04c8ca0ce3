/*
 * Resolves the eight children of this layout and keeps them as final fields typed by widget class,
 * including SmartRefreshLayout and the app's SimpleTitleBar. The inflate overloads build the tree
 * and pass the root to bind; bind searches each id in field order and throws at the first one not
 * found, so an instance is only ever made with all eight present. No child here is wrapped in a
 * nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

/**
 * Binds R.layout.activity_issue, the ranking pages: header, TB/PDD switch and the ranked list.
 */
public final class ActivityIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  /**
   * Kept as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View tabBg;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvPdd;

  @NonNull
  public final TextView tvTb;

  private ActivityIssueBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView ivHeader, @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresher, @NonNull View tabBg, @NonNull SimpleTitleBar titleBar, @NonNull TextView tvPdd, @NonNull TextView tvTb) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivHeader = ivHeader;
    this.recycler = recycler;
    this.refresher = refresher;
    this.tabBg = tabBg;
    this.titleBar = titleBar;
    this.tvPdd = tvPdd;
    this.tvTb = tvTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params; the next step
    // attaches only on request, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "appBar";
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "ivHeader";
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "refresher";
      // The generic findViewById casts on assignment, so a view of a different class under
      // R.id.refresher throws ClassCastException here rather than breaking to the error below.
      SmartRefreshLayout refresher = rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        break missingId;
      }

      missingId = "tabBg";
      View tabBg = rootView.findViewById(R.id.tab_bg);
      if (tabBg == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvPdd";
      TextView tvPdd = rootView.findViewById(R.id.tv_pdd);
      if (tvPdd == null) {
        break missingId;
      }

      missingId = "tvTb";
      TextView tvTb = rootView.findViewById(R.id.tv_tb);
      if (tvTb == null) {
        break missingId;
      }

      // All eight lookups found a view; the root must be a LinearLayout for this cast to succeed.
      return new ActivityIssueBinding((LinearLayout) rootView, appBar, ivHeader, recycler, refresher, tabBg, titleBar, tvPdd, tvTb);
    }
    // If R.id.tv_pdd is absent, tvTb is never searched and the message reads Missing required view
    // with ID: tvPdd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
