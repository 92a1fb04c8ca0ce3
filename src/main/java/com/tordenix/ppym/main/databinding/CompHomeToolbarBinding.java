/*
 * Binds the comp_home_toolbar layout, a FrameLayout root with three ImageViews, a LinearLayout
 * named searchBar and a plain View named unreadRedDot. It can be inflated on its own or bound to a
 * view that is already inflated, which is how FragmentHomeBinding reaches it through its toolbar
 * id. Its bind either returns a binding holding all five children or throws.
 */
package com.tordenix.ppym.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.main.R;

public final class CompHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDaoshi;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View unreadRedDot;

  private CompHomeToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDaoshi,
      @NonNull ImageView ivMsg, @NonNull ImageView ivService, @NonNull LinearLayout searchBar,
      @NonNull View unreadRedDot) {
    this.rootView = rootView;
    this.ivDaoshi = ivDaoshi;
    this.ivMsg = ivMsg;
    this.ivService = ivService;
    this.searchBar = searchBar;
    this.unreadRedDot = unreadRedDot;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true it is added to parent right
    // after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.comp_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompHomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order ivDaoshi, ivMsg, ivService, searchBar, unreadRedDot, and the first
    // null one breaks out. If both ivMsg and searchBar are missing, the message names only ivMsg.
    missingId: {
      id = R.id.iv_daoshi;
      missingId = "ivDaoshi";
      ImageView ivDaoshi = rootView.findViewById(id);
      if (ivDaoshi == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      missingId = "ivMsg";
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_service;
      missingId = "ivService";
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.search_bar;
      missingId = "searchBar";
      LinearLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.unread_red_dot;
      missingId = "unreadRedDot";
      View unreadRedDot = rootView.findViewById(id);
      if (unreadRedDot == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a different root type throws
      // ClassCastException.
      return new CompHomeToolbarBinding((FrameLayout) rootView, ivDaoshi, ivMsg, ivService,
          searchBar, unreadRedDot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
