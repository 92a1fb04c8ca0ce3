/*
 * Binds the fragment_cheap layout, whose root is a SmartRefreshLayout, to the RecyclerView it
 * contains. Because the refresh layout is the root, callers reach it through getRoot rather than
 * through a field.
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

public final class FragmentCheapBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private FragmentCheapBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is done separately below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cheap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheapBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block is used: a failed lookup throws at once with
    // the fixed name recycler.
    RecyclerView recycler = rootView.findViewById(R.id.recycler);
    if (recycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recycler"));
    }
    // The root is cast to SmartRefreshLayout, so a layout whose root is any other type fails here
    // with ClassCastException.
    return new FragmentCheapBinding((SmartRefreshLayout) rootView, recycler);
  }
}
