/*
 * Binds the mall page layout: inflate builds the view tree, bind finds eight children by id in
 * field order, and the constructor keeps them in final fields. Every child, including the action
 * bar, is stored as the found view itself; here R.id.action_bar is a LinearLayout, whereas
 * ActivityCommodityShareBinding wraps a view with the same id name in CompActionBarBinding. A
 * child that cannot be found makes bind throw with that child's field name.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordenix.ppym.base.ui.ExpandTabLayout;
import com.tordenix.ppym.commodity.R;

/**
 * Binds R.layout.activity_pdd_mall, the mall pages: action bar, adverts, category tabs and pages.
 */
public final class ActivityPddMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as the raw LinearLayout, with no nested binding created for it.
   */
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * tabs is the app's ExpandTabLayout, and viewpager below is the older androidx ViewPager rather
   * than ViewPager2.
   */
  @NonNull
  public final ExpandTabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPddMallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar, @NonNull ImageView backBtn, @NonNull ImageView ivPlatform, @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresher, @NonNull LinearLayout searchBar, @NonNull ExpandTabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.ivPlatform = ivPlatform;
    this.recycler = recycler;
    this.refresher = refresher;
    this.searchBar = searchBar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPddMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPddMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_pdd_mall, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPddMallBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress so the exception can name it; a layout
    // lacking R.id.search_bar breaks after five successful lookups with missingId set to
    // searchBar.
    String missingId;
    missingId: {
      missingId = "actionBar";
      LinearLayout actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }

      missingId = "backBtn";
      ImageView backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "ivPlatform";
      ImageView ivPlatform = rootView.findViewById(R.id.iv_platform);
      if (ivPlatform == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        break missingId;
      }

      missingId = "searchBar";
      LinearLayout searchBar = rootView.findViewById(R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      missingId = "tabs";
      ExpandTabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only when every lookup found a view; the root is cast to LinearLayout.
      return new ActivityPddMallBinding((LinearLayout) rootView, actionBar, backBtn, ivPlatform, recycler, refresher, searchBar, tabs, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
