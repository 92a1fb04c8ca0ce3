/*
 * Holds typed references to the views of the activity_rice_details layout: its RelativeLayout
 * root, the RecyclerView, the SmartRefreshLayout, the TabLayout and the SimpleTitleBar. inflate
 * builds the layout and hands the result to bind, which finds each view by id and builds the
 * binding only when every view is there. The first view it can't find ends the lookup with a
 * NullPointerException that names it, so a layout that drops a view fails as soon as it is bound.
 */
package com.tordenix.ppym.warehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.warehouse.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRiceDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final SimpleTitleBar titleBar;

  private ActivityRiceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresher,
      @NonNull TabLayout tabs, @NonNull SimpleTitleBar titleBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresher = refresher;
    this.tabs = tabs;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is never attached, and the layout params of the XML root are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind always receives the RelativeLayout. When attaching is asked for, it is added to the
    // parent afterwards. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiceDetailsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records the field name and breaks out of this labeled block, so the
    // exception is thrown from one place only.
    missingIdBlock: {
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        missingId = "recycler";
        break missingIdBlock;
      }

      SmartRefreshLayout refresher = rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        missingId = "refresher";
        break missingIdBlock;
      }

      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        missingId = "tabs";
        break missingIdBlock;
      }

      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingIdBlock;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRiceDetailsBinding((RelativeLayout) rootView, recycler, refresher, tabs,
          titleBar);
    }
    // The message uses the field name, not the resource name. For example, a missing
    // R.id.title_bar is reported as "titleBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
