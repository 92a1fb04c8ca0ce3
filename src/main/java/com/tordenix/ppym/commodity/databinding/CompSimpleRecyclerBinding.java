/*
 * Binds the comp_simple_recycler layout, whose root is a SmartRefreshLayout, to its single
 * RecyclerView child. inflate reads the layout, optionally adds it to a parent, then calls bind.
 * bind finds the recycler by ID and builds the binding, and getRoot returns the refresh layout
 * that wraps it.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CompSimpleRecyclerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private CompSimpleRecyclerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  /**
   * Typed as SmartRefreshLayout, so callers can use that library type's refresh methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_simple_recycler, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompSimpleRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SmartRefreshLayout, even though the
      // recycler was found.
      return new CompSimpleRecyclerBinding((SmartRefreshLayout) rootView, recycler);
    }
    // Only a missing recycler can reach this line, so the message here always ends in "recycler".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
