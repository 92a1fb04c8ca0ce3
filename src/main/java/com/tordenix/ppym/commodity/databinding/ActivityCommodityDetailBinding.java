/*
 * Binds the eighteen child views of the activity_commodity_detail layout, whose root is a
 * ConstraintLayout, to final fields: layouts, text views, image views, a TabLayout, a RecyclerView
 * and a SmartRefreshLayout. Callers obtain an instance from inflate, which inflates the layout and
 * hands its root to bind, or call bind on an existing root. bind resolves the views one by one in
 * a fixed order and throws on the first one missing, so every public field of a returned instance
 * refers to a found view.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.commodity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommodityDetailBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * A LinearLayout, not a TextView, so it has no setText; the TextView fields are separate
   * lookups.
   */
  @NonNull
  public final LinearLayout buyBtn;

  @NonNull
  public final TextView buyRebate;

  @NonNull
  public final TextView favoriteBtn;

  @NonNull
  public final RelativeLayout headerFill;

  @NonNull
  public final TextView homeBtn;

  @NonNull
  public final ImageView icToTop;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llShareTip;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView shareCommission;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvBuyBtn;

  @NonNull
  public final TextView tvShareBtn;

  @NonNull
  public final TextView tvShareTip;

  /**
   * Private, so instances come only from bind, which guarantees each argument was found in the
   * tree.
   */
  private ActivityCommodityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout back, @NonNull ConstraintLayout bottomBar,
      @NonNull LinearLayout buyBtn, @NonNull TextView buyRebate, @NonNull TextView favoriteBtn,
      @NonNull RelativeLayout headerFill, @NonNull TextView homeBtn, @NonNull ImageView icToTop,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llShareTip,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresher,
      @NonNull LinearLayout shareBtn, @NonNull TextView shareCommission, @NonNull TabLayout tabs,
      @NonNull TextView tvBuyBtn, @NonNull TextView tvShareBtn, @NonNull TextView tvShareTip) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.buyBtn = buyBtn;
    this.buyRebate = buyRebate;
    this.favoriteBtn = favoriteBtn;
    this.headerFill = headerFill;
    this.homeBtn = homeBtn;
    this.icToTop = icToTop;
    this.ivLoading = ivLoading;
    this.llShareTip = llShareTip;
    this.recycler = recycler;
    this.refresher = refresher;
    this.shareBtn = shareBtn;
    this.shareCommission = shareCommission;
    this.tabs = tabs;
    this.tvBuyBtn = tvBuyBtn;
    this.tvShareBtn = tvShareBtn;
    this.tvShareTip = tvShareTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params; the caller must attach it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is the explicit
    // addView below, done only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commodity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Every step sets missingId before its lookup and breaks on null, skipping the return; with
    // eighteen steps the message names only the first missing view, so fixing it may reveal
    // another, e.g. a layout lacking both recycler and tabs first reports 'recycler'.
    missingId: {
      missingId = "back";
      RelativeLayout back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "bottomBar";
      ConstraintLayout bottomBar = rootView.findViewById(R.id.bottom_bar);
      if (bottomBar == null) {
        break missingId;
      }

      missingId = "buyBtn";
      LinearLayout buyBtn = rootView.findViewById(R.id.buy_btn);
      if (buyBtn == null) {
        break missingId;
      }

      missingId = "buyRebate";
      TextView buyRebate = rootView.findViewById(R.id.buy_rebate);
      if (buyRebate == null) {
        break missingId;
      }

      missingId = "favoriteBtn";
      TextView favoriteBtn = rootView.findViewById(R.id.favorite_btn);
      if (favoriteBtn == null) {
        break missingId;
      }

      missingId = "headerFill";
      RelativeLayout headerFill = rootView.findViewById(R.id.header_fill);
      if (headerFill == null) {
        break missingId;
      }

      missingId = "homeBtn";
      TextView homeBtn = rootView.findViewById(R.id.home_btn);
      if (homeBtn == null) {
        break missingId;
      }

      missingId = "icToTop";
      ImageView icToTop = rootView.findViewById(R.id.ic_to_top);
      if (icToTop == null) {
        break missingId;
      }

      missingId = "ivLoading";
      ImageView ivLoading = rootView.findViewById(R.id.iv_loading);
      if (ivLoading == null) {
        break missingId;
      }

      missingId = "llShareTip";
      LinearLayout llShareTip = rootView.findViewById(R.id.ll_share_tip);
      if (llShareTip == null) {
        break missingId;
      }

      missingId = "recycler";
      // Looked up by ID like every field here; nothing in bind sets an adapter or layout manager,
      // so that stays with the caller.
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        break missingId;
      }

      missingId = "shareBtn";
      LinearLayout shareBtn = rootView.findViewById(R.id.share_btn);
      if (shareBtn == null) {
        break missingId;
      }

      missingId = "shareCommission";
      TextView shareCommission = rootView.findViewById(R.id.share_commission);
      if (shareCommission == null) {
        break missingId;
      }

      missingId = "tabs";
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "tvBuyBtn";
      TextView tvBuyBtn = rootView.findViewById(R.id.tv_buy_btn);
      if (tvBuyBtn == null) {
        break missingId;
      }

      missingId = "tvShareBtn";
      TextView tvShareBtn = rootView.findViewById(R.id.tv_share_btn);
      if (tvShareBtn == null) {
        break missingId;
      }

      missingId = "tvShareTip";
      TextView tvShareTip = rootView.findViewById(R.id.tv_share_tip);
      if (tvShareTip == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views; argument order must match
      // the constructor's parameter order, as several share the TextView type and a swap would
      // still compile.
      return new ActivityCommodityDetailBinding((ConstraintLayout) rootView, back, bottomBar,
          buyBtn, buyRebate, favoriteBtn, headerFill, homeBtn, icToTop, ivLoading, llShareTip,
          recycler, refresher, shareBtn, shareCommission, tabs, tvBuyBtn, tvShareBtn, tvShareTip);
    }
    // Reports the field name rather than the resource name, e.g. a missing ic_to_top shows
    // 'icToTop'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
