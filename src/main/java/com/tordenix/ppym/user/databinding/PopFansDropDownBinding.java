/*
 * Wraps the pop_fans_drop_down layout in one object with typed fields: a LinearLayout holding a
 * plain View and a RecyclerView. Inflation goes through the three-argument inflate, which then
 * calls bind. bind checks background first and recycler second, and throws naming whichever is
 * missing first.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.user.R;

/**
 * Binds pop_fans_drop_down.
 */
public final class PopFansDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final RecyclerView recycler;

  private PopFansDropDownBinding(@NonNull LinearLayout rootView, @NonNull View background, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.background = background;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFansDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFansDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_ attributes in effect and
    // leaves the add to the explicit addView call.
    View root = inflater.inflate(R.layout.pop_fans_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFansDropDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast needs the root of the bound tree to be a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new PopFansDropDownBinding((LinearLayout) rootView, background, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
