/*
 * Binds the views of activity_basic_list: a title bar with back and right buttons, a header, a
 * SmartRefreshLayout around a RecyclerView, and a to-top icon. inflate creates the view tree and
 * hands it to bind. bind looks up every required view by ID and either builds the holder or
 * throws, naming the first view it could not find.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout:
 *   activity_basic_list.xml
 */
public final class ActivityBasicListBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts the view it is given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView icToTop;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final RelativeLayout rightBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so instances come only from bind, after every view has been found to be non-null.
   */
  private ActivityBasicListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionBar,
      @NonNull RelativeLayout backBtn, @NonNull FrameLayout header, @NonNull ImageView icToTop,
      @NonNull ImageView ivRight, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresher, @NonNull RelativeLayout rightBtn,
      @NonNull TextView title, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.header = header;
    this.icToTop = icToTop;
    this.ivRight = ivRight;
    this.recycler = recycler;
    this.refresher = refresher;
    this.rightBtn = rightBtn;
    this.title = title;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself, so the parent still supplies
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_basic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: each lookup first records its field name, so a break leaves missingId naming
    // the view that failed. Views are checked in field order and only the first missing one is
    // reported; for example, with header and title both absent, the message names header.
    missingId: {
      missingId = "actionBar";
      RelativeLayout actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }

      missingId = "backBtn";
      RelativeLayout backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "header";
      FrameLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "icToTop";
      ImageView icToTop = rootView.findViewById(R.id.ic_to_top);
      if (icToTop == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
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

      missingId = "rightBtn";
      RelativeLayout rightBtn = rootView.findViewById(R.id.right_btn);
      if (rightBtn == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView must itself be a RelativeLayout, or
      // the cast fails.
      return new ActivityBasicListBinding((RelativeLayout) rootView, actionBar, backBtn, header,
          icToTop, ivRight, recycler, refresher, rightBtn, title, tvRight);
    }
    // Runs only after a break, producing a message such as "Missing required view with ID:
    // recycler".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
