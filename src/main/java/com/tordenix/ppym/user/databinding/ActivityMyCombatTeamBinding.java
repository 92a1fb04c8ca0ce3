/*
 * Holds the twelve child views of the activity_my_combat_team layout, including a RecyclerView, a
 * SmartRefreshLayout and a TabLayout, beside its root LinearLayout. Instances come only from bind,
 * called directly on an existing view or through inflate after the layout is built. bind checks
 * each id in field order and stops at the first one that is absent, so a returned object never
 * holds a null view. The class only finds and stores views; it sets no text and attaches no
 * listeners.
 */
package com.tordenix.ppym.user.databinding;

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
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.tordenix.ppym.user.R;

/**
 * Binds activity_my_combat_team.
 */
public final class ActivityMyCombatTeamBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and bind obtains it by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the R.id.back_btn view to a TextView, so a layout element of an unrelated type
   * fails there with ClassCastException.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout headerBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamRank;

  private ActivityMyCombatTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn, @NonNull LinearLayout headerBg, @NonNull ImageView ivAvatar, @NonNull ImageView ivCrown, @NonNull ImageView ivHide, @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresher, @NonNull TabLayout tabs, @NonNull TextView tvDate, @NonNull TextView tvDes, @NonNull TextView tvTeamName, @NonNull TextView tvTeamRank) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerBg = headerBg;
    this.ivAvatar = ivAvatar;
    this.ivCrown = ivCrown;
    this.ivHide = ivHide;
    this.recycler = recycler;
    this.refresher = refresher;
    this.tabs = tabs;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvTeamName = tvTeamName;
    this.tvTeamRank = tvTeamRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCombatTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is then returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCombatTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. Attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_combat_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCombatTeamBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it names the view that was not
    // found. With twelve lookups, a layout lacking only tv_des fails on the tenth, after the nine
    // before it were found.
    int id;
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.header_bg;
      LinearLayout headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_team_rank;
      TextView tvTeamRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRank == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must itself be a LinearLayout or
      // this cast throws.
      return new ActivityMyCombatTeamBinding((LinearLayout) rootView, backBtn, headerBg, ivAvatar, ivCrown, ivHide, recycler, refresher, tabs, tvDate, tvDes, tvTeamName, tvTeamRank);
    }
    // The exception message carries the resource name of the missing id rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
